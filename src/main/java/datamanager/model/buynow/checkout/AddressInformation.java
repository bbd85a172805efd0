/*
 * Holds the address and shipping choice sent as one JSON object through Gson, with each field
 * bound to a snake_case key by its SerializedName. Billing and shipping addresses are separate
 * fields, so a caller sets both even when they hold the same address.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.addresses.Address;
import datamanager.model.addresses.ExtensionAttribute;

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson reaches by
 * reflection.
 */
@Keep
public class AddressInformation {

    @SerializedName("billing_address")
    private Address billingAddress;

    @SerializedName("extension_attributes")
    private ExtensionAttribute extensionAttribute;

    @SerializedName("shipping_address")
    private Address shippingAddress;

    @SerializedName("shipping_carrier_code")
    private String shippingCarrierCode;

    @SerializedName("shipping_method_code")
    private String shippingMethodCode;

    public AddressInformation() {
        // Starting with an empty ExtensionAttribute means Gson, which omits null fields by
        // default, still writes an extension_attributes object; on parsing, the field keeps this
        // instance when the JSON lacks that key.
        this.extensionAttribute = new ExtensionAttribute();
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public ExtensionAttribute getExtensionAttribute() {
        return extensionAttribute;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingCarrierCode() {
        return shippingCarrierCode;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    /**
     * Passing null here drops extension_attributes from the serialized output.
     */
    public void setExtensionAttribute(ExtensionAttribute extensionAttribute) {
        this.extensionAttribute = extensionAttribute;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingCarrierCode(String shippingCarrierCode) {
        this.shippingCarrierCode = shippingCarrierCode;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }
}
