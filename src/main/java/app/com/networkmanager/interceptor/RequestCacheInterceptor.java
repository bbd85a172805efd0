/*
 * Marks requests to skip the cache unless they carry ApplyResponseCache set to true. Marked
 * requests keep that header and go out unchanged, which lets ResponseCacheInterceptor read it
 * later.
 */
package app.com.networkmanager.interceptor;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class RequestCacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // Requests not marked with ApplyResponseCache bypass the cache
        boolean isCacheApplied = Boolean.valueOf(originalRequest.header("ApplyResponseCache"));
        if (!isCacheApplied) {
            Request.Builder builder = originalRequest.newBuilder();
            // addHeader appends, so any Cache-Control value already on the request stays next to
            // no-cache.
            builder.addHeader("Cache-Control", "no-cache");
            builder.removeHeader("ApplyResponseCache");
            return chain.proceed(builder.build());

        }
        return chain.proceed(originalRequest);
    }
}
