/*
 * Stops a request before it is sent when NetworkUtils reports no connected active network,
 * throwing NoNetworkException with a localized message from ErrorMessageIds. Otherwise it forwards
 * the request.
 */
package app.com.networkmanager.interceptor;

import android.content.Context;

import app.com.networkmanager.ErrorMessageIds;
import app.com.networkmanager.error.NoNetworkException;
import app.com.networkmanager.network2.NetworkUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class ConnectivityInterceptor implements Interceptor {

    private Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The check runs at the start of each call, so with no network the exception becomes that
        // call's IOException and nothing is sent.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            throw new NoNetworkException(context.getString(ErrorMessageIds.network_error_msg));
        }
        Request request = chain.request();
        // The builder has no changes applied, so the rebuilt request is equivalent to the
        // original.
        Request.Builder builder = request.newBuilder();
        request = builder.build();
        return chain.proceed(request);
    }
}
