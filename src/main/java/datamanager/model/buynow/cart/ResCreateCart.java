package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

/**
 * Customer cart response; "data" is the bare numeric id of the new cart.
 */
@Keep
public class ResCreateCart extends BaseResponse {

    @SerializedName("data")
    private int mCartId;

    public int getCartId() {
        return mCartId;
    }

    public void setCartId(int cartId) {
        this.mCartId = cartId;
    }
}
