/*
 * Opens the play screen for one lotto: reads the lotto id and a time limit in milliseconds from
 * the intent, starts a countdown with that limit, and places BririNiaFragment, given the id, in
 * the root frame. When the countdown ends, a dialog appears whose OK button leaves the screen.
 * Leaving by back always sets RESULT_CANCELED first. The timer is cancelled in onStop only while
 * the activity is finishing, and again in onDestroy, so it keeps running while the screen is
 * merely in the background.
 */
package com.synovan.bririnia.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.emirates.loto.R;
import com.synovan.base.BaseActivity;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.ToolbarContainerBaseBinding;
import com.synovan.bririnia.view.play.BririNiaFragment;

/**
 * Hosts BririNiaFragment for a single lotto and shows a timeout notice when the time limit passed
 * in the intent runs out.
 */
public class BririNiaActivity extends BaseBindingActivity<ToolbarContainerBaseBinding> {
    private CountDownTimer countDownTimer;
    private long timeLimit;
    private int lottoId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bririnia;
    }

    @Override
    protected void initViews() {

        setupToolbar(getBinding().toolbar.toolbar);
        getSupportActionBar().setTitle(getString(R.string.play_lotto));

        if (getIntent() != null) {
            // A missing extra leaves -1 in that field, and the fragment then receives -1 as its
            // lotto id.
            lottoId = getIntent().getIntExtra("LottoID", -1);
            timeLimit = getIntent().getLongExtra("time", -1);
        }
        // Leaves the screen once the time allowed for this lotto runs out
        countDownTimer = new CountDownTimer(timeLimit, 1000) {

            // Only the end of the countdown matters, so each tick does nothing.
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {

                showConfirmDialog("", getString(R.string.lotto_timeout), getString(R.string.ok), "", new BaseActivity.ConfirmListener() {
                    @Override
                    public void onPositive() {
                        // Going through this activity's onBackPressed sets RESULT_CANCELED before
                        // the screen closes.
                        onBackPressed();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
            }
        }.start();

        // "LottoID" is the key BririNiaFragment reads in its onCreate.
        Bundle bundle = new Bundle();
        bundle.putInt("LottoID", lottoId);
        Fragment fragment = new BririNiaFragment();
        fragment.setArguments(bundle);
        swapFragment(getBinding().rootFrame.getId(), fragment);

    }


    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isFinishing()) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
