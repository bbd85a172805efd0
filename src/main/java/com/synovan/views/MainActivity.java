/*
 * Routes app start. On a first launch it hides the toolbar and shows the language picker with flag
 * set to true. Otherwise it applies the saved locale and moves straight to the dashboard.
 */
package com.synovan.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseBindingActivity;

public class MainActivity extends BaseBindingActivity<AppBarBindingBase> {

    Intent launchIntent;
    Boolean firstLaunch;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }


    @Override
    protected void initViews() {
        readFirstLaunchFlag();
        if (firstLaunch) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("flag", firstLaunch);
            LanguageSelectFragment fragment = new LanguageSelectFragment();
            fragment.setArguments(bundle);
            ((AppBarBindingBase) getBinding()).toolbarLayout.toolbar.setVisibility(View.GONE);
            swapFragment(((AppBarBindingBase) getBinding()).contentFrame.getId(), fragment);
        } else {
            String language = LocaleUtils.getSavedLanguage(MainActivity.this);
            // Only a stored locale id of 2 selects Arabic; every other value falls to English.
            if (SecurePrefs.getInstance().getInt("app_locale_id") == 2) {
                LocaleUtils.applyLanguage(MainActivity.this, "ar", 2, language);
            } else {
                LocaleUtils.applyLanguage(MainActivity.this, "en", 1, language);
            }
            launchIntent = new Intent(MainActivity.this, DashboardActivity.class);
            startActivity(launchIntent);
            // finish removes this activity, so pressing back from the dashboard does not return
            // here.
            finish();

        }


    }

    private void readFirstLaunchFlag() {
        // The flag defaults to true when the key has never been stored, so a fresh install takes
        // the picker path.
        firstLaunch = SecurePrefs.getInstance().getBoolean("isFirstLaunch", true);
    }


}
