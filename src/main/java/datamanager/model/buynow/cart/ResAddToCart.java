/*
 * Response wrapper in which Gson maps data to the CartItem the server returns after an add.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResAddToCart extends BaseResponse {
    @SerializedName("data")
    private CartItem mCartItem;

    public CartItem getCartItem() {
        return mCartItem;
    }

    public void setCartItem(CartItem cartItem) {
        this.mCartItem = cartItem;
    }
}
