package app.com.networkmanager;

import android.content.Context;

import app.com.networkmanager.interceptor.ApiUrlInterceptor;
import app.com.networkmanager.interceptor.AuthInterceptor;
import app.com.networkmanager.interceptor.ConnectivityInterceptor;
import app.com.networkmanager.interceptor.RequestCacheInterceptor;
import app.com.networkmanager.interceptor.ResponseCacheInterceptor;
import app.com.networkmanager.interceptor.TimeoutInterceptor;

import c.b.c.f_2;
import c.b.c.g_2;

import i.d0;
import i.l_2;

import java.util.concurrent.TimeUnit;

import m.u;
import m.z.a.h_2;

/**
 * Holds one shared API instance per process. init must run before the first getApi, because getApi
 * captures okHttpClient only once.
 */
public class LottoApiClient {
    private static d0 okHttpClient;
    private static LottoAPIs lottoApi;

    public static LottoAPIs getApi() {

        // The API is built once, on the first call. Later changes to the base URL or a later init
        // are not picked up by the cached lottoApi.
        if (lottoApi == null) {
            g_2 gsonBuilder = new g_2();
            gsonBuilder.b();
            f_2 gson = gsonBuilder.a();

            u.b_2 retrofitBuilder = new u.b_2();
            retrofitBuilder.a(m.a0.a.a_2.a(gson));
            retrofitBuilder.a(h_2.a());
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
        l_2 certificatePinner = new l_2.a_2().a(host, "sha256/"+certificate).a();
        // The cache directory is paired with 10*1024*1024 = 10,485,760 bytes.
        d0.b_2 clientBuilder = new d0.b_2()
                .a(certificatePinner)
                .a(new i.h_2(context.getCacheDir(), 10*1024*1024))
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
