/*
 * Rewrites an Authorization header already on the request into Bearer form. Requests without the
 * header pass through unchanged.
 */
package app.com.networkmanager.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class AuthInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        String token = originalRequest.headers().get("Authorization");

        if (token != null) {
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // header() replaces the raw value, so Authorization: xyz goes out as Authorization:
            // Bearer xyz.
            requestBuilder.header("Authorization", "Bearer " + token);

            return chain.proceed(requestBuilder.build());
        }


        return chain.proceed(originalRequest);
    }
}
