/*
 * Wraps the "totals" object of a shipping response so Gson can reach the grand total and currency
 * in ShippingTotalDetail; the field stays null when that key is absent.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CartShippingData {

    @SerializedName("totals")
    private ShippingTotalDetail shippingTotalDetail;

    public ShippingTotalDetail getShippingTotalDetail() {
        return shippingTotalDetail;
    }

    public void setShippingTotalDetail(ShippingTotalDetail shippingTotalDetail) {
        this.shippingTotalDetail = shippingTotalDetail;
    }
}
