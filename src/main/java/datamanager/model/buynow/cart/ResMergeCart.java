/*
 * Response wrapper nesting a MergeCartData under data, so the merged cart id is read through
 * getCartData().getCartId().
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResMergeCart extends BaseResponse {

    @SerializedName("data")
    private MergeCartData mCartData;

    public MergeCartData getCartData() {
        return mCartData;
    }

    public void setCartData(MergeCartData cartData) {
        this.mCartData = cartData;
    }
}
