/*
 * Response wrapper whose data member is a bare string, the guest cart token, rather than an
 * object.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResCreateGuestCart extends BaseResponse {

    @SerializedName("data")
    private String mCartToken;

    public String getCartToken() {
        return mCartToken;
    }

    public void setCartToken(String cartToken) {
        this.mCartToken = cartToken;
    }
}
