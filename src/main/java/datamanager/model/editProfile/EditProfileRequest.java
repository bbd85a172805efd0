/*
 * Wraps a GetProfileData object under the "customer" key to make a profile-edit request body.
 */
package datamanager.model.editProfile;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class EditProfileRequest{

    @SerializedName("customer")
    private GetProfileData customer;

    public GetProfileData getCustomer(){
        return customer;
    }

    public void setCustomer(GetProfileData customer){
        this.customer = customer;
    }
}
