package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the shipping methods available to one saved address.
 */
@Keep
public class ReqShippingMethod {

    @SerializedName("addressId")
    private String addressId;

    public ReqShippingMethod() {
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
}
