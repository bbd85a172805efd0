/*
 * Cart totals from the totals member: grand total and subtotal as doubles, the item count, the
 * base currency code and a TotalSegments breakdown.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CartTotalDetail {

    /**
     * Primitive doubles and int, so missing members read as 0.0 or 0 rather than null.
     */
    @SerializedName("grand_total")
    private double mPayableAmt;
    @SerializedName("subtotal")
    private double mSubTotal;
    @SerializedName("items_qty")
    private int mItemQty;
    @SerializedName("base_currency_code")
    private String mCurrencyCode;
    @SerializedName("total_segments")
    private TotalSegments total_segments;

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public int getItemQty() {
        return mItemQty;
    }

    public double getSubTotal() {
        return mSubTotal;
    }

    /**
     * Holds per-segment titles and string values, unlike the numeric totals above.
     */
    public TotalSegments getTotal_segments() {
        return total_segments;
    }

    public void setCurrencyCode(String currencyCode) {
        this.mCurrencyCode = currencyCode;
    }

    public void setItemQty(int itemQty) {
        this.mItemQty = itemQty;
    }

    public void setTotal_segments(TotalSegments total_segments) {
        this.total_segments = total_segments;
    }
}
