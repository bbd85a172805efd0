/*
 * Tests the push path end to end. Launching the dashboard registers the device token, and
 * unlocking a claim profile in the claims module queues one push. Its fields are copied into a
 * Bundle shaped like a Firebase message and handed to a Robolectric-built
 * PushFirebaseMessagingService. The posted notification is then read back through the shadow
 * NotificationManager, and its content intent is sent to open NotificationActivity.
 */
package com.synovan.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.synovan.appnotification.view.NotificationActivity;
import com.synovan.testing.AppDriver;
import com.synovan.testing.JobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import standin.api.Accounts;
import standin.api.Claims;
import standin.api.Notifications;
import standin.firebase.FirebaseStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab registers the device's push token; a push posts a notification that opens the list. */
public class PushTest extends JobTest {

    @Test
    public void aPushPostsANotificationThatOpensTheList() throws Exception {
        Accounts.Customer sam = AppDriver.customer("sam@example.com", "Secret123!");
        // A claim profile has to exist before there is one to unlock and notify about.
        AppDriver.api().module(Claims.class).addProfile(sam, "Sam Tester", "2035-01-31", false);
        AppDriver.signIn("sam@example.com", "Secret123!");
        app.launchToDashboard();
        // The request log is the assertion message, so a failure shows every call the app made.
        assertTrue(AppDriver.api().log().toString(), AppDriver.api().log()
                .contains("push token of sam@example.com: " + FirebaseStandIn.DEVICE_TOKEN + " (android)"));

        // an administrator unlocks the claim profile: the server notifies the customer's device
        AppDriver.api().module(Claims.class).unlock(sam);
        List<JsonObject> pushes = AppDriver.api().module(Notifications.class).pushes();
        // Exactly one push is queued, so get(0) is the unlock's.
        assertEquals(1, pushes.size());
        JsonObject push = pushes.get(0);
        assertEquals(FirebaseStandIn.DEVICE_TOKEN, push.get("to").getAsString());

        // Firebase delivers it to the app's messaging service
        Bundle message = new Bundle();
        message.putString("type", push.get("type").getAsString());
        message.putString("id", push.get("id").getAsString());
        message.putString("title", push.get("title").getAsString());
        // gcm.n.e and gcm.n.body are the keys RemoteMessage reads for its notification part, so
        // the body travels as a notification while type, id and title go as plain data.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.body", push.get("body").getAsString());
        // create() runs the service's onCreate, and the message is then passed straight to
        // onMessageReceived without going through Firebase delivery.
        Robolectric.buildService(PushFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Claim profile", shadowOf(posted.get(0)).getContentTitle().toString());
        assertEquals("You can now update your claim profile.", shadowOf(posted.get(0)).getContentText().toString());

        // the user taps it
        posted.get(0).contentIntent.send();
        // Sending the PendingIntent does what a tap would; settling then lets NotificationActivity
        // start before it is checked.
        app.settle(1000);
        assertEquals(NotificationActivity.class, app.current().getClass());
        assertTrue(app.screen(), app.screen().contains("You can now update your claim profile."));
    }
}
