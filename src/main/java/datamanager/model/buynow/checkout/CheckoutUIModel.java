/*
 * Collects what the checkout screen shows: the chosen address, the shipping options, the selected
 * carrier and method codes, and the money amounts. The amounts are kept as Strings ready for
 * display, so no arithmetic is done on them here.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import datamanager.model.addresses.Address;

import java.util.List;

@Keep
public class CheckoutUIModel {

    private Address address;
    /**
     * amountPayable, shippingAmount and subTotal hold text, so their formatting is up to whoever
     * sets them.
     */
    private String amountPayable;
    /**
     * carrierCode and methodCode together pick one shipping option, matching the same pair in
     * ShippingMethod and AddressInformation.
     */
    private String carrierCode;
    private String currencyCode;
    private String methodCode;
    private String shippingAmount;
    private List<ShippingMethod> shippingMethods;
    private String subTotal;
    /**
     * Starts false, and nothing in this class resets it, so a caller that sets it true must clear
     * it again itself.
     */
    private boolean isShippingMethodUpdated;

    public CheckoutUIModel() {
    }

    public Address getAddress() {
        return address;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getMethodCode() {
        return methodCode;
    }

    public String getShippingAmount() {
        return shippingAmount;
    }

    public List<ShippingMethod> getShippingMethods() {
        return shippingMethods;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public boolean isShippingMethodUpdated() {
        return isShippingMethodUpdated;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setMethodCode(String methodCode) {
        this.methodCode = methodCode;
    }

    public void setShippingAmount(String shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public void setShippingMethodUpdated(boolean shippingMethodUpdated) {
        isShippingMethodUpdated = shippingMethodUpdated;
    }

    public void setShippingMethods(List<ShippingMethod> shippingMethods) {
        this.shippingMethods = shippingMethods;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }
}
