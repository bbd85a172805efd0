package com.synovan.internalServerError;

import android.view.ViewGroup;

import com.emirates.loto.R;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** While the server is being upgraded, the app shows the internal server error screen. */
public class ServerErrorTest extends JobTest {

    @Test
    public void serverUpgradeShowsTheErrorScreen() {
        app.launchToDashboard();
        AppDriver.api().upgrading(true);
        // the drawer's Home item opens the home tab afresh
        ViewGroup drawerLayout = (ViewGroup) ((ViewGroup) app.current().findViewById(android.R.id.content)).getChildAt(0);
        app.tap(drawerLayout.getChildAt(1).findViewById(R.id.home_layout));
        app.settle(1000);

        assertEquals(InternalServerErrorActivity.class, app.current().getClass());
        assertEquals("Something went wrong | Please try again later. | Try again", app.screen());
        // back does not leave it
        app.back();
        assertEquals(InternalServerErrorActivity.class, app.current().getClass());

        // once the upgrade is over, "Try again" goes back and the home tab loads again; each of
        // its three failed loads (current draw, latest result, winners) opened the screen once
        AppDriver.api().upgrading(false);
        for (int i = 0; i < 3; i++) {
            app.click("Try again");
        }
        assertEquals(DashboardActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("07 | 12 | 18 | 26 | 33 | 45"));
    }
}
