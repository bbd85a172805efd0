/*
 * Holds the date-of-birth age limits, with defaults for the missing numbers.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DobConfig {
    @SerializedName("max_age_limit")
    private Integer maxAge;

    @SerializedName("min_age_limit")
    private Integer minAge;

    @SerializedName("min_age_limit_lotto")
    private Integer lottoMinAge;

    @SerializedName("min_age_limit_msg_lotto")
    private String lottoMinAgeMessage;

    /**
     * Only null is replaced: min age 18 here, max 125 and min 1 below. A zero from the JSON is
     * returned as zero.
     */
    public Integer getLottoMinAge() {
        return lottoMinAge == null ? 18 : lottoMinAge;
    }

    /**
     * Has no default, so this returns null when min_age_limit_msg_lotto is absent.
     */
    public String getLottoMinAgeMessage() {
        return lottoMinAgeMessage;
    }

    public Integer getMaxAge() {
        return maxAge == null ? 125 : maxAge;
    }

    public Integer getMinAge() {
        return minAge == null ? 1 : minAge;
    }

}
