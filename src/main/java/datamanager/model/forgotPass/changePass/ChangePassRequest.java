/*
 * Wraps a ChangePassData payload under "data". It has the same shape as ChangePasswordRequest, but
 * sends different keys.
 */
package datamanager.model.forgotPass.changePass;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChangePassRequest {

    @SerializedName("data")
    private ChangePassData mChngpass;

    public ChangePassData getData() {
        return mChngpass;
    }

    public void setData(ChangePassData mChngpass) {
        this.mChngpass = mChngpass;
    }


}
