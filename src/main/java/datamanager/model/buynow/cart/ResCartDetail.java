/*
 * Response wrapper for cart details that also derives a total unit count from the items.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResCartDetail extends BaseResponse {


    @SerializedName("data")
    private CartDetail mCartDetail;

    /**
     * Counts units, not lines: items with qty 2 and 3 give 5. Returns 0 when data or its items
     * list is missing.
     */
    public int getCartCount() {
        int cartCount = 0;
        if(mCartDetail != null && mCartDetail.getCartItems() != null) {
            for (CartItem item : mCartDetail.getCartItems()) {
                cartCount+=item.getQty();
            }
        }
        return cartCount;
    }

    public CartDetail getCartDetail() {
        return mCartDetail;
    }

    public void setCartDetail(CartDetail cartDetail) {
        this.mCartDetail  = cartDetail;
    }
}
