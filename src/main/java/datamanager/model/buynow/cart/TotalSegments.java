/*
 * Breakdown of cart totals into subtotal, tax, shipping and grand total segments, each a
 * TotalDesc. The tax segment uses the TaxDescription subclass so it can carry extension
 * attributes.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TotalSegments {

    /**
     * Any segment the server omits stays null, so callers check each one before reading its title
     * or value.
     */
    @SerializedName("subtotal")
    private TotalDesc msubtotal;
    @SerializedName("tax")
    private TaxDescription tax;
    @SerializedName("shipping")
    private TotalDesc shipping;
    @SerializedName("grand_total")
    private TotalDesc grand_total;

    public TotalDesc getGrand_total() {
        return grand_total;
    }

    public TotalDesc getMsubtotal() {
        return msubtotal;
    }

    public TotalDesc getShipping() {
        return shipping;
    }

    public TaxDescription getTax() {
        return tax;
    }

    public void setGrand_total(TotalDesc grand_total) {
        this.grand_total = grand_total;
    }

    public void setMsubtotal(TotalDesc msubtotal) {
        this.msubtotal = msubtotal;
    }

    public void setShipping(TotalDesc shipping) {
        this.shipping = shipping;
    }

    public void setTax(TaxDescription tax) {
        this.tax = tax;
    }
}
