/*
 * Lets the request go through, then rewrites the Cache-Control header of responses whose request
 * carried ApplyResponseCache set to true. Other responses come back untouched.
 */
package app.com.networkmanager.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.Locale;

public class ResponseCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The request proceeds first. The flag is then read from the request, not from the
        // response.
        Response originalResponse = chain.proceed(chain.request());
        boolean isCacheApplied = Boolean.valueOf(originalRequest.header("ApplyResponseCache"));
        if (isCacheApplied) {
            int cacheTimeout = 1200;
            int staleValidity = 0;
            Response.Builder builder = originalResponse.newBuilder();
            // Removes a response header of that name if the server sent one.
            builder.removeHeader("ApplyResponseCache");
            // With these values the header reads max-age=1200, only-if-cached, max-stale=0.
            // Locale.US keeps the formatted digits ASCII.
            builder.header("Cache-Control", String.format(Locale.US, "max-age=%d, only-if-cached, max-stale=%d", cacheTimeout, staleValidity));
            return builder.build();
        }


        return originalResponse;
    }
}
