package com.synovan;

import android.app.Application;
import android.provider.Settings;

import com.emirates.loto.R;
import com.synovan.analytics.AnalyticsManager;
import com.synovan.util.LocaleUtils;
import com.synovan.util.SecurePrefs;

import app.com.networkmanager.AppConfig;

/**
 * The application: sets up the encrypted preferences, the API client and analytics before the
 * first screen starts.
 */
public class LottoApplication extends Application {

    /**
     * Versioned API paths go under this route ("/rest/<store>/V1/...").
     */
    private static final String ROUTE_PREFIX = "rest";

    @Override
    public void onCreate() {
        super.onCreate();
        SecurePrefs.init(this);
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // The store segment of the API path follows the saved language, as LocaleUtils keeps it.
        AppConfig.getInstance().init(this, getBaseUrl(), deviceId, getCertificatePin(),
                LocaleUtils.getSavedLanguage(this), ROUTE_PREFIX);
        AnalyticsManager.initialize(this);
    }

    /**
     * The API's base URL: the system property "api.base.url" when set, else the string resource
     * api_base_url.
     */
    public String getBaseUrl() {
        return System.getProperty("api.base.url", getString(R.string.api_base_url));
    }

    /**
     * The base64 SHA-256 hash of the API certificate's public key that connections are pinned to:
     * the system property "api.certificate.sha256" when set, else the string resource
     * api_certificate_sha256.
     */
    private String getCertificatePin() {
        return System.getProperty("api.certificate.sha256", getString(R.string.api_certificate_sha256));
    }
}
