/*
 * Holds the vendor_keys block: a list of SSL pin strings from ssl_keys and the Tealium settings
 * from tealium_info, each null when the JSON leaves it out.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ApiKeys {
    @SerializedName("ssl_keys")
    private List<String> sslPins;
    @SerializedName("tealium_info")
    private TealiumInfo tealiumInfo;

    public List<String> getSslPins() {
        return sslPins;
    }

    public TealiumInfo getTealiumInfo() {
        return tealiumInfo;
    }

}
