/*
 * Cart contents as Gson reads them: the items array becomes CartItem objects and totals becomes a
 * CartTotalDetail. Either stays null when absent from the JSON.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class CartDetail {

    /**
     * ResCartDetail.getCartCount sums each item's qty from this list.
     */
    @SerializedName("items")
    private List<CartItem> mCartItems;
    @SerializedName("totals")
    private CartTotalDetail mTotalDetails;

    public List<CartItem> getCartItems() {
        return mCartItems;
    }

    public CartTotalDetail getTotalDetails() {
        return mTotalDetails;
    }

    public void setCartItems(List<CartItem> cartItems) {
        this.mCartItems = cartItems;
    }

    public void setTotalDetails(CartTotalDetail totalDetails) {
        this.mTotalDetails = totalDetails;
    }
}
