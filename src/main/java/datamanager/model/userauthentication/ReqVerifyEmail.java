/*
 * Holds one email string, which Gson writes under the email key; if left null, it is omitted from
 * the output.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqVerifyEmail {
    @SerializedName("email")
    private String mEmail;

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }
}
