/*
 * Loads the web page URL given in its arguments into a WebView and, on newer Android versions,
 * reapplies the stored app language. createView inflates the binding that loadPageUrl later uses.
 * initViews reads the stored locale id, takes the URL from the arguments, loads the page and then
 * applies the locale.
 */
package com.synovan.webviews;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.emirates.loto.R;
import com.synovan.databinding.AppBarWebBinding;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;
import com.synovan.base.BaseFragment;

public class WebViewFragment extends BaseFragment {

    private String pageUrl;
    private String  localeId;
    private AppBarWebBinding binding;

    private void loadPageUrl() {
        configureWebView(binding.webView);
        // localeId is the decimal form of an int, so this check fails only for a negative id such
        // as -1, and then nothing is loaded.
        if (!TextUtils.isDigitsOnly(localeId))
            return;
        binding.webView.loadUrl(pageUrl);
    }

    @Override
    protected String getPageName() {
        if (getArguments() != null && getArguments().getString("pagekey") != null) {
            String pagekey = getArguments().getString("pagekey");
            // Only these three keys get a page name; any other key, or missing arguments, gives
            // null.
            switch (pagekey) {
                case "about-us":
                    return "about_us";
                case "support-initiatives":
                    return "support";
                case "fraud-awareness":
                    return "fraud";
            }
        }
        return null;
    }


    protected void applyLocale() {
        // This runs only on API 24 (N) or later. Here every id other than 1 selects Arabic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (SecurePrefs.getInstance().getInt("app_locale_id") == 1) {
                LocaleUtils.applyLanguage(getActivity(), "en", 1, LocaleUtils.getSavedLanguage(getActivity()));
            } else {
                LocaleUtils.applyLanguage(getActivity(), "ar", 2, LocaleUtils.getSavedLanguage(getActivity()));
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu leaves this page with no options items.
        menu.clear();
    }

    @Override
    protected void initViews(View view) {
        localeId = String.valueOf(SecurePrefs.getInstance().getInt("app_locale_id"));
        if (!TextUtils.isDigitsOnly(localeId))
            return;
        if (getArguments() != null) {
            pageUrl = getArguments().getString("pageUrl");
        }

        loadPageUrl();
        applyLocale();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (DataBindingUtil.inflate(inflater, R.layout.activity_web_view, container, false));
        return binding.getRoot();
    }
}
