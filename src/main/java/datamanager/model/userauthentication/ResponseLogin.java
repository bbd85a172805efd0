package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

/**
 * Login response. Its data key maps to the session's UserData: the token and the customer.
 */
@Keep
public class ResponseLogin extends BaseResponse {

    @SerializedName("data")
    private UserData mData;

    public UserData getData() {
        return mData;
    }

    public void setData(UserData data) {
        this.mData = data;
    }
}
