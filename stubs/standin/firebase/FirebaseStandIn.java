package standin.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * Stand-in for what a device build brings to Firebase (not rebuilt here): the google-services
 * values that FirebaseInitProvider would initialise the default FirebaseApp with, and the FCM
 * registration token that Play services would have issued to this device earlier (kept where
 * firebase-messaging keeps it), so that FirebaseMessaging.getInstance().getToken() answers without
 * Google's servers. The test application installs it.
 */
public final class FirebaseStandIn {

    /** The token that this device "has" from Firebase Cloud Messaging. */
    public static final String DEVICE_TOKEN = "robolectric-device-fcm-token";

    private static final String SENDER_ID = "100000000001";

    private FirebaseStandIn() {
    }

    public static void install(Context context) {
        // a new process: no FirebaseApp yet, and firebase-messaging's token store not yet opened
        FirebaseApp.clearInstancesForTest();
        try {
            Field store = FirebaseMessaging.class.getDeclaredField("store");
            store.setAccessible(true);
            store.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:" + SENDER_ID + ":android:0000000000000000")
                .setApiKey("robolectric-api-key")
                .setProjectId("robolectric-project")
                .setGcmSenderId(SENDER_ID)
                .build());
        storeToken(context);
    }

    /** The token as firebase-messaging's Store keeps it for the default app. */
    private static void storeToken(Context context) {
        String appVersion;
        try {
            appVersion = String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        String value = "{\"token\":\"" + DEVICE_TOKEN + "\",\"appVersion\":\"" + appVersion
                + "\",\"timestamp\":" + System.currentTimeMillis() + "}";
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        prefs.edit().putString("|T|" + SENDER_ID + "|*", value).commit();
        // the marker whose absence makes the store take its data for a restored backup and drop it
        try {
            new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup").createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
