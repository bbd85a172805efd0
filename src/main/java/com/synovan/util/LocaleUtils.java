/*
 * Switches the app's display language: applyLanguage stores the language code in default shared
 * preferences, pushes the locale into both the given context's and the application's resources,
 * and records the locale id in SecurePrefs. getSavedLanguage and getLocale read back the stored
 * code and the active locale. SecurePrefs.init must have run before applyLanguage, since
 * SecurePrefs.getInstance throws otherwise.
 */
package com.synovan.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;

import app.com.networkmanager.AppConfig;

import java.util.Locale;

public class LocaleUtils {
    public static Context applyLanguage(Context context, String locale, int localeId,String language) {
        saveLanguage(context, language);
        updateLocale(context, locale);
        SecurePrefs.getInstance().putInt("app_locale_id", localeId);
        return context;
    }

    public static String getSavedLanguage(Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPrefs.getString("language_code", "en_US");  // Default language is English
    }

    public static Locale getLocale(Resources res) {
        Configuration config = res.getConfiguration();
        // From Android N the configuration holds a locale list, and its first entry is the primary
        // locale.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? config.getLocales().get(0) : config.locale;
    }

    public static boolean updateLocale(Context context,String locale) {
        Resources resources = context.getResources();
        Resources appResource = context.getApplicationContext().getResources();
        Locale loc = new Locale(locale);
        // The JVM default matters here because the layout direction check below reads
        // Locale.getDefault().
        Locale.setDefault(loc);
        Configuration configuration = new Configuration();
        configuration.locale = loc;

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        appResource.updateConfiguration(configuration, resources.getDisplayMetrics());

        Configuration contextConfig = resources.getConfiguration();
        contextConfig.setLocale(loc);
        context.getApplicationContext().createConfigurationContext(contextConfig);
        context.createConfigurationContext(contextConfig);
        // On Android O and later the context is cast to Activity, so callers there must pass an
        // Activity; a language of "ar" switches the window to right-to-left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((Activity) context).getWindow().getDecorView().setLayoutDirection(
                    Locale.getDefault().getLanguage().equalsIgnoreCase("ar")
                            ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
        return true;
    }
    private static void saveLanguage(Context context, String language) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // Empty or null falls back to en_US, matching getSavedLanguage's default; commit writes
        // synchronously.
        if (TextUtils.isEmpty(language)) {
            language = "en_US";
        }
        editor.putString("language_code", language).commit();  // Save language preference
        AppConfig.getInstance().setAuthToken(language);
    }
}
