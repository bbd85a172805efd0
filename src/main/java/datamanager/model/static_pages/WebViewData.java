/*
 * Response for a page whose data key holds a plain String, unlike TnCResponse, where data is an
 * object with a content field; the other fields mirror TnCResponse.
 */
package datamanager.model.static_pages;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class WebViewData {
    /**
     * Gson fails to parse the response if data arrives as an object instead of a string, so the
     * server format must match this type.
     */
    @SerializedName(value = "data")
    private String mdata;
    @SerializedName(value = "timezone")
    private String timeZone;
    /**
     * An int code, read as 0 when the key is absent.
     */
    @SerializedName(value = "code")
    private int mCode;
    @SerializedName(value = "description")
    private String mDescription;
    @SerializedName(value = "messageCode")
    private String mMessageCode;

    public String getTimeZone() {
        return timeZone;
    }

    public String getdata() {
        return mdata;
    }

    public int getmCode() {
        return mCode;
    }

    public String getmDescription() {
        return mDescription;
    }

    public String getmMessageCode() {
        return mMessageCode;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setdata(String mdata) {
        this.mdata = mdata;
    }

    public void setmCode(int mCode) {
        this.mCode = mCode;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public void setmMessageCode(String mMessageCode) {
        this.mMessageCode = mMessageCode;
    }

}
