/*
 * Opens one notification target chosen by the "screen_name" extra: the submission claim screen or
 * play history, each given the "type_id" extra as an argument. On back it finishes with RESULT_OK,
 * adding a "play_history_frag" flag when play history is showing; NotificationActivity reads that
 * flag to decide whether to stay open. While a thank-you screen is current, back is ignored.
 */
package com.synovan.appnotification.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.emirates.loto.R;
import com.synovan.AppUtils;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.playhistory.scroll.PlayHistoryFragment;
import com.synovan.submission.SubmissionClaimFragment;
import com.synovan.ui.checkout.ThankYouFragment;

import java.util.Objects;

public class RedirectionActivity extends BaseBindingActivity<AppBarBindingBase> {
    String typeId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        setupToolbar(getBinding().toolbarLayout.toolbar);
        readExtras();
    }

    private void showPlayHistory() {
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.menu_play_history));
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        args.putBoolean("play_history_frag", true);
        PlayHistoryFragment fragment = new PlayHistoryFragment();
        fragment.setArguments(args);
        switchFragment(R.id.fly_fragment_container, fragment);
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            typeId =
                    extras.getString("type_id");
            String screen_name =
                    extras.getString("screen_name");

            // isNotEmpty is checked before equals. An unmatched or missing screen name leaves the
            // container empty and the title unset.
            if (AppUtils.isNotEmpty(screen_name)  && screen_name.equals("submission")) {
                showSubmission();

            }
            if (AppUtils.isNotEmpty(screen_name)  && screen_name.equals("play_history_frag")) {
                showPlayHistory();

            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // While ThankYouFragment is current, back does nothing, so the user stays on it.
        if (!(currentFragment() instanceof ThankYouFragment)) {
            Intent intent = new Intent();
            // The flag tells NotificationActivity to keep its list open and reload instead of
            // finishing.
            if (currentFragment() instanceof PlayHistoryFragment) {
                intent.putExtra("play_history_frag", true);
                setResult(RESULT_OK, intent);

            } else {
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button follows the same back rules.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public Fragment currentFragment() {
        // Null when no fragment was placed, for example after an unmatched screen name.
        return getSupportFragmentManager().findFragmentById(R.id.fly_fragment_container);
    }

    public void showSubmission() {
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.menu_submission_claim));
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        SubmissionClaimFragment fragment = new SubmissionClaimFragment();
        fragment.setArguments(args);
        switchFragment(R.id.fly_fragment_container, fragment);
    }
}
