/*
 * Wraps the configuration payload: the data key holds a ConfigurationData, and the other response
 * fields come from BaseResponse.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ConfigurationResponse extends BaseResponse {
    @SerializedName("data")
    private ConfigurationData data;

    public ConfigurationData getData() {
        return data;
    }
}
