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

/**
 * Holds one shared API instance per process. init must run before the first getApi, because getApi
 * captures okHttpClient only once.
 */
public class LottoApiClient {
    private static OkHttpClient okHttpClient;
    private static LottoAPIs lottoApi;

    public static LottoAPIs getApi() {

        // The API is built once, on the first call. Later changes to the base URL or a later init
        // are not picked up by the cached lottoApi.
        if (lottoApi == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.b();
            Gson gson = gsonBuilder.a();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.a(retrofit2.converter.gson.GsonConverterFactory.a(gson));
            retrofitBuilder.a(RxJava2CallAdapterFactory.a());
            retrofitBuilder.a(AppConfig.getInstance().getBaseUrl());
            retrofitBuilder.a(okHttpClient);
            lottoApi = retrofitBuilder.a().a(LottoAPIs.class);
        }

        return lottoApi;
    }

    /**
     * Called from AppConfig.init after baseUrl has been stored, so getBaseUrl here already returns
     * the new value.
     */
    public static void init(Context context, String certificate){
        String host = AppConfig.getInstance().getBaseUrl();

        // Pin the given SHA-256 certificate hash for the base host
        CertificatePinner certificatePinner = new CertificatePinner.Builder().a(host, "sha256/"+certificate).a();
        // The cache directory is paired with 10*1024*1024 = 10,485,760 bytes.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .a(certificatePinner)
                .a(new okhttp3.Cache(context.getCacheDir(), 10*1024*1024))
                .a(new ConnectivityInterceptor(context))
                .a(new RequestCacheInterceptor())
                .a(new TimeoutInterceptor())
                .a(new ApiUrlInterceptor())
                .a(new AuthInterceptor())
                .b(new ResponseCacheInterceptor())
                .a(10, TimeUnit.SECONDS)
                .b(10, TimeUnit.SECONDS)
                .c(30, TimeUnit.SECONDS)
                .a(true);

        // Calling init again replaces okHttpClient but does not rebuild an existing lottoApi.
        okHttpClient = clientBuilder.a();
    }
}
