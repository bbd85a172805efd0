/*
 * Builds one OkHttpClient in init and, on the first getApi call, a Retrofit implementation of
 * LottoAPIs on top of it that later calls reuse. init has to run first: getApi passes the static
 * okHttpClient to Retrofit, and AppConfig.init calls init only after storing the base URL both
 * methods read.
 */
package app.com.networkmanager;

import android.content.Context;

import app.com.networkmanager.interceptor.ApiUrlInterceptor;
import app.com.networkmanager.interceptor.AuthInterceptor;
import app.com.networkmanager.interceptor.ConnectivityInterceptor;
import app.com.networkmanager.interceptor.RequestCacheInterceptor;
import app.com.networkmanager.interceptor.ResponseCacheInterceptor;
import app.com.networkmanager.interceptor.TimeoutInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.CertificatePinner;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class LottoApiClient {
    private static OkHttpClient okHttpClient;
    private static LottoAPIs lottoApi;

    public static LottoAPIs getApi() {

        if (lottoApi == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient mode lets Gson accept slightly malformed JSON, such as unquoted names or
            // single-quoted strings, instead of failing the call.
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson));
            retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            // Read once, when the proxy is built; later changes to AppConfig's base URL do not
            // reach this cached instance.
            retrofitBuilder.baseUrl(AppConfig.getInstance().getBaseUrl());
            retrofitBuilder.client(okHttpClient);
            lottoApi = retrofitBuilder.build().create(LottoAPIs.class);
        }

        return lottoApi;
    }

    public static void init(Context context, String certificate){
        // HttpUrl.get throws on a malformed URL, so an invalid base URL fails here, before any
        // client exists.
        String host = okhttp3.HttpUrl.get(AppConfig.getInstance().getBaseUrl()).host();

        // Pin the given SHA-256 certificate hash for the base host
        CertificatePinner certificatePinner = new CertificatePinner.Builder().add(host, "sha256/"+certificate).build();
        // Application interceptors run in the order added on every call, cache hits included;
        // ResponseCacheInterceptor, as a network interceptor, runs only when a request reaches the
        // network. The cache holds at most 10*1024*1024 = 10,485,760 bytes.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .certificatePinner(certificatePinner)
                .cache(new okhttp3.Cache(context.getCacheDir(), 10*1024*1024))
                .addInterceptor(new ConnectivityInterceptor(context))
                .addInterceptor(new RequestCacheInterceptor())
                .addInterceptor(new TimeoutInterceptor())
                .addInterceptor(new ApiUrlInterceptor())
                .addInterceptor(new AuthInterceptor())
                .addNetworkInterceptor(new ResponseCacheInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        okHttpClient = clientBuilder.build();
    }
}
