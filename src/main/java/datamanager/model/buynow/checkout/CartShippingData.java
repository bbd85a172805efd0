package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

@Keep
public class CartShippingData {

    /**
     * Annotated "totals" though the field and type speak of shipping.
     */
    @c_2("totals")
    private ShippingTotalDetail shippingTotalDetail;

    /**
     * Null until set.
     */
    public ShippingTotalDetail getShippingTotalDetail() {
        return shippingTotalDetail;
    }

    public void setShippingTotalDetail(ShippingTotalDetail shippingTotalDetail) {
        this.shippingTotalDetail = shippingTotalDetail;
    }
}
