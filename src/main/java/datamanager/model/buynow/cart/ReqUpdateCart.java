/*
 * Request body wrapping a CartItem under the camelCase key cartItem. The item's transient currency
 * code is left out of the JSON.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqUpdateCart {
    @SerializedName("cartItem")
    private CartItem mCartItem;

    public CartItem getCartItem() {
        return mCartItem;
    }

    public void setCartItem(CartItem cartItem) {
        this.mCartItem = cartItem;
    }
}
