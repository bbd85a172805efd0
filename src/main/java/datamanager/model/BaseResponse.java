/*
 * Holds the status fields shared by server replies: a numeric code, a message code and a time
 * zone. Gson fills them from JSON keys, and reply classes extend this to add their own payload.
 */
package datamanager.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Kept intact under code shrinking so that Gson's reflection still finds these fields.
 */
@Keep
public class BaseResponse {
    @SerializedName("code")
    private int mCode;

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public String getMessageCode() {
        return mMessageCode;
    }

    public void setMessageCode(String mMessageCode) {
        this.mMessageCode = mMessageCode;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    @SerializedName("messageCode")
    private String mMessageCode;
    /**
     * Bound to the lowercase key "timezone".
     */
    @SerializedName("timezone")
    private String timeZone;
}
