/*
 * Carries login values as a JSON object with the keys email, password and isd_code, each a string
 * set by the caller.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class RequestLogin {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("password")
    private String mPassword;
    /**
     * Unset fields stay null and Gson leaves them out by default, so a login without an isd code
     * sends only email and password.
     */
    @SerializedName("isd_code")
    private String mIsdCode;

    public String getEmail() {
        return mEmail;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getmIsdCode() {
        return mIsdCode;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public void setmIsdCode(String mIsdCode) {
        this.mIsdCode = mIsdCode;
    }
}
