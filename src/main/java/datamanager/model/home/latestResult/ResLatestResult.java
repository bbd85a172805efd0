/*
 * Top-level envelope for the latest-result call. Gson maps the JSON keys onto three string status
 * fields (code, description, messageCode), the server's current_datetime and timezone, and the
 * nested LatestResultData under "data". Callers go through getData() and then getWinnerSeries() to
 * reach the result itself. Any key absent from the response leaves its field null, so each step of
 * that chain can be null.
 */
package datamanager.model.home.latestResult;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResLatestResult {

    /**
     * Kept as a String, so a numeric code in the JSON such as 200 is read in as the text "200" and
     * has to be compared as text.
     */
    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("current_datetime")
    @Expose
    private String currentDatetime;

    @SerializedName("data")
    @Expose
    private LatestResultData data;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("messageCode")
    @Expose
    private String messageCode;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    public String getCode() {
        return code;
    }

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public LatestResultData getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setData(LatestResultData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
