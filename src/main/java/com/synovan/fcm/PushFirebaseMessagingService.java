/*
 * Receives Firebase Cloud Messaging messages, signals each one inside the app through a local
 * broadcast and posts it as a system notification that opens NotificationActivity.
 * onMessageReceived takes the title from the data payload and the body from the notification
 * payload, sends the broadcast first, then builds and posts the notification through
 * showNotification.
 */
package com.synovan.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.emirates.loto.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.synovan.appnotification.view.NotificationActivity;

import java.util.Map;

public class PushFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Bundle data = new Bundle();
        Map<String, String> value = remoteMessage.getData();
        String type = value.get("type");
        String idNotification = value.get("id");
        String title = value.get("title");

        // The broadcast has no extras, so receivers only learn that a push arrived.
        // LocalBroadcastManager delivers it only within this app's process.
        sendPushBroadcast();
        // getNotification is null for data-only messages, so the body passed on is null and the
        // notification then shows no text.
        RemoteMessage.Notification notificationPart = remoteMessage.getNotification();
        showNotification(notificationPart != null ? notificationPart.getBody() : null, title);
    }


    public void sendPushBroadcast(){
        Intent i = new Intent("push_broadcast");

        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
    }

    private void showNotification(String body, String title) {

        // Every notification uses this one channel id, which must match the id given to the
        // builder below.
        String channelId = "my_channel_01";

        String appName = getString(R.string.app_name);

        NotificationChannel notificationChannel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH);
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The same SDK check as above keeps the null channel from being passed on devices before
        // Android O, where channels do not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Intent intent = new Intent(this, NotificationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("push", true);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        builder.setContentTitle((CharSequence) getResources().getString(R.string.app_name));
        NotificationCompat.BigTextStyle messageStyle = new NotificationCompat.BigTextStyle();
        messageStyle.bigText(body);
        builder.setStyle(messageStyle);
        builder.setSmallIcon(R.drawable.ic_notification_tr);
        // setDefaults replaces the previous flags, so only the later setDefaults(1) call takes
        // effect.
        builder.setDefaults(-1);
        // This overrides the app-name title set above, so a message without a title in its data
        // gets a null title.
        builder.setContentTitle((CharSequence) title);
        builder.setChannelId(channelId);
        builder.setContentText((CharSequence) body);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
        }
        builder.setDefaults(1);
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);

        Notification notification = builder.build();
        // Because the id is always 1, each new push replaces the previous one in the tray instead
        // of stacking.
        notificationManager.notify(1, notification);
    }
}
