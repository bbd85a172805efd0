/*
 * Gson fills this from the tax segment's extension_attributes member. It holds the tax grand-total
 * details nested beneath that member.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExtensionAttributes {
    @SerializedName("tax_grandtotal_details")
    private TaxGrandTotalDetails tax_grandtotal_details;

    public TaxGrandTotalDetails getTax_grandtotal_details() {
        return tax_grandtotal_details;
    }

    public void setTax_grandtotal_details(TaxGrandTotalDetails tax_grandtotal_details) {
        this.tax_grandtotal_details = tax_grandtotal_details;
    }
}
