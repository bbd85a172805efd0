/*
 * Keeps the base URL, device id and auth token in one lazily created shared instance; init stores
 * them and then has LottoApiClient build the HTTP client.
 */
package app.com.networkmanager;

import android.content.Context;

public class AppConfig {
    private static AppConfig instance;
    private String baseUrl;
    private String deviceId;
    private String authToken;

    private AppConfig(){}

    public static AppConfig getInstance(){
        if(instance==null){
            instance = new AppConfig();
        }

        return instance;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void init(Context context, String baseUrl, String deviceId, String certificate, String authToken, String routePrefix){
        this.baseUrl = baseUrl;
        this.deviceId = deviceId;
        this.authToken = authToken;
        // Must stay after the baseUrl assignment, because LottoApiClient.init reads the URL back
        // through getInstance to find the host to pin.
        LottoApiClient.init(context, certificate);
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAuthToken() {
        return authToken;
    }
}
