/*
 * Tax detail found under extension_attributes.tax_grandtotal_details: an amount, a list of
 * TotalTax rates and a group id.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TaxGrandTotalDetails {

    /**
     * Kept as text, unlike the numeric grand_total in CartTotalDetail, so callers must parse it
     * before doing arithmetic.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("rates")
    private List<TotalTax> rates;
    @SerializedName("group_id")
    private String group_id;

    public String getAmount() {
        return amount;
    }

    public String getGroup_id() {
        return group_id;
    }

    public List<TotalTax> getRates() {
        return rates;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setRates(List<TotalTax> rates) {
        this.rates = rates;
    }
}
