/*
 * Response holding a list of SecurityQuestionData under data, plus the server's current datetime
 * and timezone as Strings; it has no code or description fields.
 */
package datamanager.model.securityquestion;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SecurityQuestionResponse {

    /**
     * Null, not empty, when the JSON lacks a data key, so guard it before iterating or indexing.
     */
    @SerializedName(value = "data")
    private List<SecurityQuestionData> data;

    @SerializedName(value = "current_datetime")
    private String currentDatetime;

    @SerializedName(value = "timezone")
    private String timezone;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public List<SecurityQuestionData> getData() {
        return data;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setData(List<SecurityQuestionData> data) {
        this.data = data;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
