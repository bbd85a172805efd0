/*
 * A response that adds, on top of the BaseResponse fields, a "data" object of type GetProfileData.
 * That is the same type EditProfileRequest sends back under "customer".
 */
package datamanager.model.editProfile;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class GetProfileModelResponse extends BaseResponse {

    @SerializedName("data")
    private GetProfileData getProfileData;

    public GetProfileData getGetProfileData() {
        return getProfileData;
    }

    public void setGetProfileData(GetProfileData getProfileData) {
        this.getProfileData = getProfileData;
    }
}
