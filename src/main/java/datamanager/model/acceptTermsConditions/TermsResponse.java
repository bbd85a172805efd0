/*
 * Gson model for a terms reply that holds a code, a message code, a description and a string
 * payload under "data". It declares these status fields itself instead of extending the shared
 * base reply, and its accessors keep the m prefix in their names.
 */
package datamanager.model.acceptTermsConditions;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TermsResponse {

    @SerializedName("code")
    private int mCode;
    @SerializedName("messageCode")
    private String mMessageCode;
    @SerializedName("description")
    private String mDescription;
    /**
     * Read as a plain string. A JSON object or array under "data" would make Gson fail to parse
     * the reply.
     */
    @SerializedName("data")
    private String mdata;

    public int getmCode() {
        return mCode;
    }

    public void setmCode(int mCode) {
        this.mCode = mCode;
    }

    public String getmMessageCode() {
        return mMessageCode;
    }

    public void setmMessageCode(String mMessageCode) {
        this.mMessageCode = mMessageCode;
    }

    public String getmDescription() {
        return mDescription;
    }

    public void setmDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getdata() {
        return mdata;
    }

    public void setdata(String data) {
        this.mdata = data;
    }

}
