/*
 * Applies the language named by the "Language" intent extra and then shows the home layout.
 * "English" maps to "en" and "Arabic" maps to "ar". Each code goes to LocaleManager before
 * setContentView, so the layout inflates under the new locale.
 */
package com.synovan.views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.emirates.loto.R;
import com.synovan.language.LocaleManager;

import java.util.Locale;

public class Home extends AppCompatActivity {
    String selectedLanguage;

    private void setLocale(String languageCode) {
        Locale locale = new Locale(languageCode);
        LocaleManager.setLocale(locale);
        LocaleManager.applyLocale(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedLanguage = getIntent().getExtras().getString("Language");

        switch (selectedLanguage) {
            case "English":
                setLocale("en"); // Set to English
                break;
            case "Arabic":
                setLocale("ar"); // Set to Arabic
                break;
            default:
                // Any other value returns before setContentView, so the home layout is never set.
                return;
        }
        setContentView(R.layout.activity_home);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }


}
