/*
 * Shows the language picker screen. It hosts a fresh LanguageSelectFragment in the content frame,
 * and the toolbar's back arrow leaves the screen through the superclass back handling.
 */
package com.synovan.helpandsupport.view;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.emirates.loto.R;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.views.LanguageSelectFragment;

public class ChangeLanguage extends BaseBindingActivity<AppBarBindingBase> {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }
    @Override
    protected void initViews() {
        setupToolbar(getBinding().toolbarLayout.toolbar);
        getBinding().toolbarLayout.toolbar.setTitle(getString(R.string.sign_up));
        getBinding().toolbarLayout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        Bundle bd = new Bundle();
        // The fragment receives "flag" as the string "false", not as a boolean, so it has to read
        // it with getString.
        bd.putString("flag", "false");
        Fragment fm = new LanguageSelectFragment();
        fm.setArguments(bd);
        swapFragment(getBinding().contentFrame.getId(), fm);
        getBinding().toolbarLayout.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This calls the superclass method directly, so the override below is skipped;
                // that override only delegates anyway.
                ChangeLanguage.super.onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
