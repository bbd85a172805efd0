/*
 * Lets a single request override the chain's connect, read and write timeouts through the
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers, given in seconds. An absent or empty
 * header keeps the chain's current value, which is already in milliseconds.
 */
package app.com.networkmanager.interceptor;

import android.text.TextUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class TimeoutInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // These defaults are in milliseconds, so header values must be converted before they
        // replace them.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();


        // Header values are given in seconds
        String connectNew = request.header("CONNECT_TIMEOUT");
        String readNew = request.header("READ_TIMEOUT");
        String writeNew = request.header("WRITE_TIMEOUT");

        // Example: CONNECT_TIMEOUT: 30 gives 30000 ms. A non-numeric value makes Integer.valueOf
        // throw NumberFormatException. The long result of toMillis is narrowed by the int cast.
        connectTimeout = !TextUtils.isEmpty(connectNew) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(connectNew)) : connectTimeout;
        readTimeout = !TextUtils.isEmpty(readNew) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(readNew)) : readTimeout;
        writeTimeout = !TextUtils.isEmpty(writeNew) ? (int) TimeUnit.SECONDS.toMillis(Integer.valueOf(writeNew)) : writeTimeout;

        // Each with call returns a new chain carrying the changed timeout, and only the final
        // chain proceeds. The override headers stay on the request that is sent.
        return chain.withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS).withReadTimeout(readTimeout, TimeUnit.MILLISECONDS).withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS).proceed(request);
    }
}
