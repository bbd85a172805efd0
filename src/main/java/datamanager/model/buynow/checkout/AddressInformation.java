package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import datamanager.model.addresses.Address;
import datamanager.model.addresses.ExtensionAttribute;

@Keep
public class AddressInformation {

    @c_2("billing_address")
    private Address billingAddress;

    @c_2("extension_attributes")
    private ExtensionAttribute extensionAttribute;

    @c_2("shipping_address")
    private Address shippingAddress;

    @c_2("shipping_carrier_code")
    private String shippingCarrierCode;

    @c_2("shipping_method_code")
    private String shippingMethodCode;

    public AddressInformation() {
        // getExtensionAttribute never returns null unless setExtensionAttribute(null) is called.
        // The addresses and codes start null.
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
