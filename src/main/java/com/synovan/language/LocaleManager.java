/*
 * Keeps one process-wide locale in a static field. setLocale stores it and sets the JVM default,
 * and applyLocale later writes it into a given context's resource configuration; if no locale has
 * been set, applyLocale does nothing.
 */
package com.synovan.language;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import java.util.Locale;

public class LocaleManager {
    private static Locale currentLocale;

    public static void applyLocale(Context context) {
        if (currentLocale != null) {

            Locale.setDefault(currentLocale);

            Configuration config = context.getResources().getConfiguration();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();

            // Changes the Configuration object taken from the resources, then applies it together
            // with the current display metrics.
            config.locale = currentLocale;
            context.getResources().updateConfiguration(config, metrics);
        }
    }

    public static void setLocale(Locale locale) {
        currentLocale = locale;
        if (currentLocale != null) {
            Locale.setDefault(currentLocale);
        }
    }
}
