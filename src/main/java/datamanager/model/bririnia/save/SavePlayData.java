/*
 * Payload of a save-play response: required and remaining token counts as ints, and the server's
 * current datetime and timezone as Strings.
 */
package datamanager.model.bririnia.save;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SavePlayData {
    /**
     * Both token counts read as 0 when their keys are absent, which cannot be told apart from a
     * real zero.
     */
    @Expose
    @SerializedName("required_tokens")
    private int requiredTokens;
    @Expose
    @SerializedName("remaining_tokens")
    private int remainingTokens;
    /**
     * Time values stay as raw Strings; no parsing or zone conversion happens in this class.
     */
    @Expose
    @SerializedName("current_datetime")
    private String currentDatetime;
    @Expose
    @SerializedName("timezone")
    private String timezone;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public int getRemainingTokens() {
        return remainingTokens;
    }

    public int getRequiredTokens() {
        return requiredTokens;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setRemainingTokens(int remainingTokens) {
        this.remainingTokens = remainingTokens;
    }

    public void setRequiredTokens(int requiredTokens) {
        this.requiredTokens = requiredTokens;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
