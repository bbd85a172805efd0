/*
 * Payload for a forgot-password request, made of an email address and a "template" string. Both
 * are set by the caller before Gson serializes it.
 */
package datamanager.model.forgotPass;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ForgotPassData {

    public String getmEmail() {
        return mEmail;
    }

    public void setmEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    public String getmTemplate() {
        return mTemplate;
    }

    public void setmTemplate(String mTemplate) {
        this.mTemplate = mTemplate;
    }

    @SerializedName("email")
    private String mEmail;

    @SerializedName("template")
    private String mTemplate;
}
