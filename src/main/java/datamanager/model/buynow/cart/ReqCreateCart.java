/*
 * Request body carrying only customer_id. The id is sent as a JSON string, not a number.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqCreateCart {

    @SerializedName("customer_id")
    private String mCustomerId;

    public String getCustomerId() {
        return mCustomerId;
    }

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }
}
