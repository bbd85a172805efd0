/*
 * Queries Android's ConnectivityManager for the active network. isNetworkAvailable is true only
 * when such a network exists and reports itself connected.
 */
package app.com.networkmanager.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager is passed on as no network instead of causing a NullPointerException.
        if (cm == null) {
            return null;
        }
        return cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo activeNetwork = getActiveNetworkInfo(context);
        // Short-circuit evaluation means isConnected is called only on a non-null NetworkInfo.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
