/*
 * Error reply parsed from JSON by Gson, holding a code, a message code and a description. Because
 * it extends Throwable, it can be thrown or passed along an exception path like any other error.
 */
package datamanager.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ErrorResponse extends Throwable {
    @SerializedName("code")
    private int mCode;

    @SerializedName("messageCode")
    private String mMessageCode;

    /**
     * Bound to the key "descrption" exactly as written. A key spelled any other way leaves this
     * field null.
     */
    @SerializedName("descrption")
    private String mDescription;

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    public String getMessageCode() {
        return mMessageCode;
    }

    public void setMessageCode(String mMessageCode) {
        this.mMessageCode = mMessageCode;
    }
}
