/*
 * Holds the claim_profile settings: accepted national-ID types and limits, plus help text for each
 * bank code type (IBAN, SWIFT, IFSC, routing, sort). Some getters substitute defaults for missing
 * values, and the rest return the raw parsed strings, which may be null.
 */
package datamanager.model.config;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ClaimConfig {
    @SerializedName("national_id_type")
    private List<String> nationalIdTypes;
    @SerializedName("national_id_expiry")
    private String nationalIdExpiry;
    @SerializedName("national_id_doc_max_size")
    private String nationalIdDocMaxSize;
    @SerializedName("iban")
    private String ibanInfo;
    @SerializedName("swift")
    private String swiftInfo;
    @SerializedName("ifsc")
    private String ifscInfo;
    @SerializedName("routing")
    private String routingInfo;
    @SerializedName("sort")
    private String sortInfo;
    @SerializedName("introduction")
    private String introduction;
    /**
     * Kept as the raw string from the JSON. No parsing or range check happens in this class.
     */
    @SerializedName("max_threshold")
    private String maxThreshold;

    public String getIbanInfo() {
        return ibanInfo;
    }

    public String getIfscInfo() {
        return ifscInfo;
    }

    /**
     * Both null and "" come back as "", so callers can use the text without a null check.
     */
    public String getIntroduction() {
        return TextUtils.isEmpty(introduction) ? "" : introduction;
    }

    public String getMaxThreshold() {
        return maxThreshold;
    }

    /**
     * Only null falls back to "5". An empty string from the JSON is returned unchanged.
     */
    public String getNationalIdDocMaxSize() {
        return nationalIdDocMaxSize == null ? "5" : nationalIdDocMaxSize;
    }

    public String getNationalIdExpiry() {
        return nationalIdExpiry;
    }

    /**
     * When the key is missing, each call returns a new empty list, so anything a caller adds to it
     * is not kept in this config.
     */
    public List<String> getNationalIdTypes() {
        return nationalIdTypes == null ? new ArrayList<>() : nationalIdTypes;
    }

    public String getRoutingInfo() {
        return routingInfo;
    }

    public String getSortInfo() {
        return sortInfo;
    }

    public String getSwiftInfo() {
        return swiftInfo;
    }
}
