/*
 * Shows the terms and conditions in a WebView. initViews loads the terms URL from ConfigStore, and
 * a view model observer can replace the page with HTML when a successful state carries a String.
 * On API 24 and above, onPostCreate applies the saved language and runs initViews again. The
 * toolbar's home button steps back through the WebView history before it leaves the screen.
 */
package com.synovan.helpandsupport.view;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.x.viewmodel.CardsViewModel;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseBindingActivity;
import com.synovan.databinding.AppBarWebBinding;

public class TermsAndConditions extends BaseBindingActivity<AppBarWebBinding> {
    private CardsViewModel viewModel;
    private String htmlContent;
    private AppBarWebBinding binding;

    private void observeViewModel() {
        // Only a SUCCESS state whose data is a String changes the page. Any other status is
        // ignored.
        viewModel.getStates().observe(this, event -> {
            switch (event.getStatus()) {
                case SUCCESS: {
                    if (event.getData() != null && event.getData() instanceof String) {
                        htmlContent = (String) event.getData();
                        // The asset base URL lets relative links in the HTML load from the app's
                        // bundled assets.
                        binding.webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "utf-8", null);
                    }
                }
                break;
                default:
                    break;
            }
        });

        viewModel.getHomeCards().observe(this, stateHolder -> {
            switch (stateHolder.getState()) {
                case No_INTERNET:
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home first walks back through the WebView history and closes the screen only when there
        // is none left. The method returns true for every item, so no menu selection reaches the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                onBackPressed();
            }
        }
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A locale id of 1 applies "en" with id 1, and any other value, including unset,
            // applies "ar" with id 2.
            if (SecurePrefs.getInstance().getInt("app_locale_id") == 1) {
                LocaleUtils.applyLanguage(this, "en", 1, LocaleUtils.getSavedLanguage(this));
            } else {
                LocaleUtils.applyLanguage(this, "ar", 2, LocaleUtils.getSavedLanguage(this));
            }
            // initViews runs again after the language is applied, so the strings it sets, such as
            // the title, are read again.
            initViews();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initViews() {
        binding = getBinding();
        setupToolbar(binding.toolbar.toolbar);
        binding.appBar.setVisibility(View.VISIBLE);
        // getSupportActionBar is only non-null because setupToolbar has just installed the toolbar
        // as the action bar.
        getSupportActionBar().setTitle(getString(R.string.tnc));
        viewModel = ViewModelProviders.of(this).get(CardsViewModel.class);
        String locale_id = String.valueOf(SecurePrefs.getInstance().getInt("app_locale_id"));
        observeViewModel();
        // The WebView is configured before loadUrl, so its settings apply to the first page.
        configureWebView(binding.webView);
        binding.webView.loadUrl(ConfigStore.getWebPageConfig().getTermsConditions());
    }
}
