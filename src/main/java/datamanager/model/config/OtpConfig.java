/*
 * Gives the OTP resend wait in seconds from resend_duration; a null or zero value becomes 30.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OtpConfig {
    @SerializedName("resend_duration")
    private Integer resentDuration;

    public Integer getResentDurationInSec() {
        return (resentDuration == null || resentDuration == 0) ? 30 : resentDuration;
    }
}
