/*
 * Wraps a ChangePaswordData payload under the "data" key. Gson reads the field mChngpass, not the
 * getData and setData accessor names.
 */
package datamanager.model.forgotPass.ChangePassword;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChangePasswordRequest {

    @SerializedName("data")
    private ChangePaswordData mChngpass;

    public ChangePaswordData getData() {
        return mChngpass;
    }

    public void setData(ChangePaswordData mChngpass) {
        this.mChngpass = mChngpass;
    }


}
