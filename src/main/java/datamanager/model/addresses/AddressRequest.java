/*
 * Holds one Address. The field has no @SerializedName, so Gson uses its name, "address", as the
 * JSON key.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

@Keep
public class AddressRequest {
    Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }
}
