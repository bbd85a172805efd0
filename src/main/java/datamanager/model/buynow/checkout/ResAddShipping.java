package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import datamanager.model.BaseResponse;

@Keep
public class ResAddShipping extends BaseResponse {

    /**
     * Annotated "data". It holds the totals via CartShippingData.
     */
    @c_2("data")
    private CartShippingData cartShippingData;

    public ResAddShipping() {
    }

    /**
     * Null until set.
     */
    public CartShippingData getCartShippingData() {
        return cartShippingData;
    }

    public void setCartShippingData(CartShippingData cartShippingData) {
        this.cartShippingData = cartShippingData;
    }
}
