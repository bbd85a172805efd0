/*
 * Rewrites each outgoing request's URL and adds two fixed headers before passing the request down
 * the OkHttp chain. Paths that start with /V, one digit from 1 to 9 and a slash get /rest/ and the
 * AppConfig getAuthToken value put in front. Other paths keep their encoded path as it is. Both
 * branches set api-access-key from AppConfig getDeviceId and set device-type to android.
 */
package app.com.networkmanager.interceptor;

import app.com.networkmanager.AppConfig;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class ApiUrlInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain)
            throws IOException {
        HttpUrl.Builder urlBuilder;
        Request request = chain.request();
        // Versioned paths (/V1/ ... /V9/) are prefixed with /rest/ and the configured segment
        if (request.url().encodedPath().matches("(^/V[1-9]/).*")) {
            urlBuilder = request.url().newBuilder();
            // Example: /V1/orders with segment abc becomes /rest/abc/V1/orders. /V10/x and /v1/x
            // do not match the pattern and keep their path.
            urlBuilder.encodedPath("/rest" + "/" + AppConfig.getInstance().getAuthToken() + request.url().encodedPath());
        } else {
            urlBuilder = request.url().newBuilder();
            urlBuilder.encodedPath(request.url().encodedPath());
        }
        HttpUrl newUrl = urlBuilder.build();

        Request.Builder newBuilder = request.newBuilder();

        // header() replaces any existing value of the same name, so the request carries one
        // api-access-key, never two.
        newBuilder.header("api-access-key", AppConfig.getInstance().getDeviceId());
        newBuilder.header("device-type", "android");

        newBuilder.url(newUrl);

        return chain.proceed(newBuilder.build());
    }
}
