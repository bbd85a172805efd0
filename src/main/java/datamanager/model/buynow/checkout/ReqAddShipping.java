/*
 * Request body that wraps one AddressInformation so that it is sent under the "addressInformation"
 * key.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Shipping-information request; the addresses and the chosen method go under "addressInformation".
 */
@Keep
public class ReqAddShipping {

    @SerializedName("addressInformation")
    private AddressInformation addressInformation;

    /**
     * Built empty, then given its AddressInformation through the setter before it is sent.
     */
    public ReqAddShipping() {
    }

    public AddressInformation getAddressInformation() {
        return addressInformation;
    }

    public void setAddressInformation(AddressInformation addressInformation) {
        this.addressInformation = addressInformation;
    }
}
