/*
 * Checks the language choice in three places: the picker on first launch, the Language entry under
 * help and support, and the Language extra that Home reads. The first two are judged by the Arabic
 * dashboard text and by app_locale_id in SecurePrefs, where 2 is expected for the Arabic choice.
 * The first-launch test then sets the device back to English and launches again. Arabic can then
 * appear only if the saved choice is applied on start.
 */
package com.synovan.views;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import android.widget.TextView;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.util.SecurePrefs;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choose the language on first launch, the saved choice on later launches, change it later. */
public class LanguageTest extends JobTest {

    @Test
    public void firstLaunchPicksArabicAndTheNextLaunchAppliesIt() {
        app.launch();
        app.click("Arabic");
        app.settle(1000);

        assertEquals(DashboardActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.texts().contains("العب واربح"));
        assertEquals(2, SecurePrefs.getInstance().getInt("app_locale_id"));
        // The first-launch flag is now saved as false, and the next launch goes straight to the
        // dashboard. The default true applies only while nothing is saved.
        assertFalse(SecurePrefs.getInstance().getBoolean("isFirstLaunch", true));
        // a tab label and a button of the dashboard
        assertTrue(app.screen(), app.texts().contains("المتاجر") && app.texts().contains("العب الآن"));

        // a new process starts in the device's language
        englishDevice();
        app.launch();

        assertEquals(DashboardActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.texts().contains("العب واربح"));
    }

    @Test
    public void helpAndSupportChangesTheLanguageOfTheRunningApp() {
        app.launchToDashboard();
        app.click(R.id.help_support_layout);
        app.click("Language");
        app.click("Arabic");
        app.settle(1000);

        assertEquals(DashboardActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.texts().contains("العب واربح"));
        assertEquals(2, SecurePrefs.getInstance().getInt("app_locale_id"));
    }

    @Test
    public void homeShowsItsLayoutInTheLanguageOfItsExtra() {
        Intent arabic = new Intent(RuntimeEnvironment.getApplication(), Home.class).putExtra("Language", "Arabic");
        // setup() creates, starts and resumes the activity, so the title already has its text when
        // it is read.
        Home home = Robolectric.buildActivity(Home.class, arabic).setup().get();
        assertEquals("الرئيسية", ((TextView) home.findViewById(R.id.txt_home_title)).getText().toString());

        Intent english = new Intent(RuntimeEnvironment.getApplication(), Home.class).putExtra("Language", "English");
        home = Robolectric.buildActivity(Home.class, english).setup().get();
        assertEquals("Home", ((TextView) home.findViewById(R.id.txt_home_title)).getText().toString());
    }

    /**
     * Sets both the JVM default locale and the application resources' configuration, so neither
     * one can still carry Arabic into the next launch.
     */
    private static void englishDevice() {
        Locale.setDefault(Locale.ENGLISH);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(Locale.ENGLISH);
        res.updateConfiguration(config, res.getDisplayMetrics());
    }
}
