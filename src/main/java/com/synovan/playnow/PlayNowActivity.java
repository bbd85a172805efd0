package com.synovan.playnow;

import android.content.Intent;
import android.view.MenuItem;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingActivity;
import com.synovan.bririnia.view.BririNiaActivity;
import com.synovan.databinding.AppBarBindingBase;

import java.util.Objects;

/**
 * Hosts PlayNowFragment, the gate before the number picker: it shows the current draw and lets
 * the user on to play once logged in, old enough and holding enough plays.
 */
public class PlayNowActivity extends BaseBindingActivity<AppBarBindingBase> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        setupToolbar(getBinding().toolbarLayout.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.play_lotto));
        swapFragment(getBinding().contentFrame.getId(), new PlayNowFragment());
    }

    /**
     * Opens the picker for the lotto. validToMillis is how long the lotto stays open; the picker
     * closes itself with a timeout notice when it runs out.
     */
    public void openBririNia(int lottoId, long validToMillis) {
        Intent intent = new Intent(this, BririNiaActivity.class);
        // The keys BririNiaActivity reads back.
        intent.putExtra("LottoID", lottoId);
        intent.putExtra("time", validToMillis);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
