/*
 * Holds the Tealium settings. account, profile and environment map by field name, and the data
 * source comes from datasource_android.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TealiumInfo {
    private String account;
    private String profile;
    private String environment;
    @SerializedName("datasource_android")
    private String dataSource;

    public String getAccount() {
        return account;
    }

    public String getDataSource() {
        return dataSource;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getProfile() {
        return profile;
    }
}
