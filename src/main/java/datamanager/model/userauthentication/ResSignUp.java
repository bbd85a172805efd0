/*
 * A response type built on BaseResponse whose data key is read into a UserData holding the token,
 * the email and a nested Customer.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResSignUp extends BaseResponse {
    @SerializedName("data")
    private UserData mUserData;

    public UserData getUserData() {
        return mUserData;
    }

    public void setUserData(UserData userData) {
        this.mUserData = userData;
    }
}
