/*
 * Payload of a cart merge response, carrying the resulting cart id. ResMergeCart holds it under
 * data.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class MergeCartData extends BaseResponse {

    @SerializedName("cart_id")
    private String mCartId;

    public String getCartId() {
        return mCartId;
    }

    public void setCartId(String cartId) {
        this.mCartId = cartId;
    }
}
