/*
 * Envelope for a play response: the PlayData payload plus the status fields code, description and
 * messageCode. current_datetime and timezone appear both here and inside PlayData, and each level
 * is parsed on its own, so the two copies can differ or one can be null.
 */
package datamanager.model.bririnia.play;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResPlayData {
    @Expose
    @SerializedName("data")
    private PlayData data;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * code is a String here, unlike the int code in the static page responses, so compare it as
     * text.
     */
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("current_datetime")
    private String currentDatetime;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    /**
     * The key is camelCase messageCode, unlike the snake_case keys of the other fields.
     */
    @Expose
    @SerializedName("messageCode")
    private String messageCode;

    public String getCode() {
        return code;
    }

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public PlayData getData() {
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

    public void setData(PlayData data) {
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
