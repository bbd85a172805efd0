/*
 * Order status data with an increment id, an order id and a token flag; only tokenCheck has
 * accessors, so the two ids are reached through Gson's reflective field access.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateOrderStatusData {

    @SerializedName("order_increment_id")
    private String increamentId;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("token_check")
    private boolean tokenCheck;

    public boolean isTokenCheck() {
        return tokenCheck;
    }

    public void setTokenCheck(boolean tokenCheck) {
        this.tokenCheck = tokenCheck;
    }
}
