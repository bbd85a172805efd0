// Stand-in for Fabric's CommonUtils (io.fabric.sdk.android:fabric); the real SDK is not served.
package io.fabric.sdk.android.services.common;

import android.content.Context;

/**
 * Only the root check that the app calls. This stand-in never finds the device rooted.
 */
public class CommonUtils {

    private CommonUtils() {
    }

    public static boolean isRooted(Context context) {
        return false;
    }
}
