/*
 * Response for a static text page: a nested TncData object that carries the content, plus the
 * timezone, an int code, a description and messageCode.
 */
package datamanager.model.static_pages;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TnCResponse {
    /**
     * Null when data is missing, so getdata().getContent() needs a null check on the first call.
     */
    @SerializedName(value = "data")
    private TnCResponse.TncData mdata;
    @SerializedName(value = "timezone")
    private String timeZone;
    /**
     * code is an int here, unlike the String code in the bririnia responses.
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

    public TnCResponse.TncData getdata() {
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

    public void setdata(TnCResponse.TncData mdata) {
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

    /**
     * Non-static inner class, so code outside Gson needs a TnCResponse instance to construct one.
     */
    @Keep
    public class TncData {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
