/*
 * Response to adding shipping data: BaseResponse's shared fields plus a "data" object with the
 * cart totals, reached as getCartShippingData().getShippingTotalDetail(). Either level may be null
 * when its key is missing.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResAddShipping extends BaseResponse {

    @SerializedName("data")
    private CartShippingData cartShippingData;

    public ResAddShipping() {
    }

    public CartShippingData getCartShippingData() {
        return cartShippingData;
    }

    public void setCartShippingData(CartShippingData cartShippingData) {
        this.cartShippingData = cartShippingData;
    }
}
