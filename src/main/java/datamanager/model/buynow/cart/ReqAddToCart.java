/*
 * Request body that Gson serializes as an object with the CartItem under cart_item.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqAddToCart {
    /**
     * Snake-case key here, whereas ReqUpdateCart uses cartItem.
     */
    @SerializedName("cart_item")
    private CartItem mCartItem;

    public CartItem getCartItem() {
        return mCartItem;
    }

    public void setCartItem(CartItem cartItem) {
        this.mCartItem = cartItem;
    }
}
