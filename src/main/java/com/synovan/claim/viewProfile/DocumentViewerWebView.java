/*
 * Shows a loader, reads the "pageUrl" extra from the launching intent and loads that address in a
 * WebView. When a session exists, the request carries a form content type, the device id as an
 * access key and the session token as a bearer token. The WebView client calls onPageLoaded when
 * the page finishes, which dismisses the loader shown at the start of initViews. On destroy it
 * applies English or Arabic again, based on a stored locale id. findCachedView keeps each
 * looked-up view in a map so repeated lookups skip findViewById.
 */
package com.synovan.claim.viewProfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.com.networkmanager.AppConfig;

import com.emirates.loto.R;
import com.synovan.IdConstants;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;
import com.synovan.base.LayoutActivity;
import com.synovan.base.LoaderDialog;
import com.synovan.session.SessionStore;

import datamanager.model.userauthentication.UserSession;

import java.util.HashMap;
import java.util.Map;

public final class DocumentViewerWebView extends LayoutActivity {
    /**
     * Maps a view id, boxed as an Integer key, to its view; it stays null until findCachedView
     * first runs.
     */
    private HashMap viewCache;

    public static final void onPageLoaded(DocumentViewerWebView view) {
        view.dismissLoading();
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        // A null entry counts as a miss, so an id with no view in the layout is looked up again on
        // every call.
        if ((View) this.viewCache.get(id) == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
            return view;
        } else {
            view = (View) this.viewCache.get(id);
            return view;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A stored id of 1 selects "en" with code 1; any other value selects "ar" with code 2.
        if (SecurePrefs.getInstance().getInt("app_locale_id") == 1)
            LocaleUtils.applyLanguage(this, "en", 1, LocaleUtils.getSavedLanguage(this));
        else
            LocaleUtils.applyLanguage(this, "ar", 2, LocaleUtils.getSavedLanguage(this));

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_document_viewer_web_view;
    }

    @Override
    protected void initViews() {
        this.showLoading(getString(R.string.loading), false, LoaderDialog.Orientation.VERTICAL);

        String pageUrl = null;

        Intent intent = this.getIntent();

        Bundle extras;
        // The break skips the null assignment, so pageUrl keeps the extra only when both the
        // intent and its extras exist.
        readPageUrl:
        {
            if (intent != null) {
                extras = intent.getExtras();
                if (extras != null) {
                    pageUrl = extras.getString("pageUrl");
                    break readPageUrl;
                }
            }

            pageUrl = null;
        }


        Map headers = new HashMap();
        // Without a session the headers map stays empty, and the page is requested with no extra
        // headers.
        if (SessionStore.getSession() != null) {
            headers.put("content-type", "application/x-www-form-urlencoded");
            AppConfig client = AppConfig.getInstance();
            String apiAccessKey = client.getDeviceId();
            headers.put("api-access-key", apiAccessKey);
            UserSession session = SessionStore.getSession();
            String token = session.getToken();
            headers.put("Authorization", "Bearer " + token);
        }


        ((WebView) this.findCachedView(IdConstants.webView)).setWebViewClient(
                (WebViewClient) (new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Ends the loader started at the top of initViews; this is the only place
                        // in this class that dismisses it.
                        onPageLoaded(DocumentViewerWebView.this);
                        super.onPageFinished(view, url);
                    }
                }));

        WebView webView = (WebView) this.findCachedView(IdConstants.webView);
        WebSettings settings = webView.getSettings();
        // Overview mode zooms out so the page's width fits the screen, and the wide viewport set
        // next makes the WebView honour the page's viewport width.
        settings.setLoadWithOverviewMode(true);
        webView = (WebView) this.findCachedView(IdConstants.webView);
        settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        ((WebView) this.findCachedView(IdConstants.webView)).loadUrl(pageUrl, headers);

    }


}
