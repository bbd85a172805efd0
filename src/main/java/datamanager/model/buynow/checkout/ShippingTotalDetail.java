/*
 * Cart totals from a shipping response: the grand total as a double and the base currency code.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShippingTotalDetail {

    @SerializedName("grand_total")
    private double amountPayable;
    @SerializedName("base_currency_code")
    private String currencyCode;

    public ShippingTotalDetail() {
    }

    public double getAmountPayable() {
        return amountPayable;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setAmountPayable(double amountPayable) {
        this.amountPayable = amountPayable;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
