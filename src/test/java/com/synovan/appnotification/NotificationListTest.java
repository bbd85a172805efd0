/*
 * Robolectric test that puts a customer, a submitted series and two notifications on the test API,
 * opens the list from the dashboard's bell and taps the draw-results notification. It then checks
 * the server's read state through the session's unread count, the screen that the tap opened, and
 * that back returns to the list.
 */
package com.synovan.appnotification;

import com.emirates.loto.R;
import com.synovan.appnotification.view.NotificationActivity;
import com.synovan.appnotification.view.RedirectionActivity;
import com.synovan.session.SessionStore;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;

import standin.api.Accounts;
import standin.api.Notifications;
import standin.api.Plays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The notification list from the dashboard's bell; a tap marks it read and opens its screen. */
public class NotificationListTest extends JobTest {

    @Test
    public void aTapMarksTheNotificationReadAndOpensItsScreen() {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret123!");
        // A series submitted to draw 41 gives the results screen something to show beside the
        // winning series.
        AppDriver.api().module(Plays.class).submit(sam, 41, "07 12 18 26 40 41");
        Notifications notifications = AppDriver.api().module(Notifications.class);
        notifications.notify(sam, "order", "000000012", "Order placed", "Your order #000000012 has been placed.");
        // This notification points at draw 41 by its type and type id, and tapping it is expected
        // to open that draw's results.
        notifications.notify(sam, "lotto", "41", "Results are out", "See how your series did in Weekly draw 41.");
        app.launchToDashboard();
        AppDriver.signIn("sam@example.com", "Secret123!");

        app.tap(app.byDescription(app.current().getString(R.string.menu_notification)));
        app.settle(1000);
        assertEquals(NotificationActivity.class, app.current().getClass());
        String list = app.screen();
        // Both notifications must be listed; their order is not checked.
        assertTrue(list, list.contains("Results are out") && list.contains("Order placed"));

        app.click("See how your series did in Weekly draw 41.");
        // read on the server: one unread left, kept in the session for the badge
        assertEquals(1, SessionStore.getSession().getmPushCount());
        assertEquals(RedirectionActivity.class, app.current().getClass());
        // The results screen must show both the draw's winning series and the series submitted
        // above.
        assertTrue(app.screen(), app.screen().contains("Winning series: 07 12 18 26 33 45")
                && app.screen().contains("07 12 18 26 40 41"));

        // Back from the results screen returns to the notification list, not the dashboard.
        app.back();
        assertEquals(NotificationActivity.class, app.current().getClass());
    }
}
