/*
 * Starts the app cold through the driver, sometimes with a push payload, and checks where startup
 * ends. The first launch ends on the main screen offering English and Arabic, with the server's
 * config, countries and nationalities already loaded into ConfigStore. A push of type "order" ends
 * on the notifications, and any other type tested falls back to the main screen.
 */
package com.synovan.splash;

import android.os.Bundle;

import com.synovan.ConfigStore;
import com.synovan.appnotification.view.NotificationActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;
import com.synovan.views.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Splash, update check, preload into ConfigStore, then the main screen or notifications. */
public class StartupTest extends JobTest {

    @Test
    public void firstLaunchPreloadsAndOffersTheLanguages() {
        app.launch();

        assertEquals(MainActivity.class, app.current().getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("English") && screen.contains("Arabic"));
        // the config, countries and nationalities that the stand-in serves are in the store
        assertTrue(ConfigStore.getWebPageConfig().getFaqUrl().startsWith(AppDriver.api().baseUrl()));
        // Three countries and three nationalities are what the server serves here.
        assertEquals(3, ConfigStore.getCountries().size());
        assertEquals(3, ConfigStore.getNationalities().size());
    }

    @Test
    public void aPushOfAKnownTypeOpensTheNotifications() {
        Bundle push = new Bundle();
        // The launcher activity gets the push's extras just as a notification tap would deliver
        // them.
        push.putString("type", "order");
        app.launch(push);

        assertEquals(NotificationActivity.class, app.current().getClass());
    }

    @Test
    public void anUnknownPushTypeFallsBackToTheMainScreen() {
        Bundle push = new Bundle();
        push.putString("type", "promotion");
        app.launch(push);

        assertEquals(MainActivity.class, app.current().getClass());
    }
}
