/*
 * Gives the maximum mobile number length from max_length; a null or zero value becomes 13.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MobileConfig {
    @SerializedName("max_length")
    private Integer mobileLegth;

    public Integer getMobileLegth() {
        return (mobileLegth == null || mobileLegth == 0) ? 13 : mobileLegth;
    }
}
