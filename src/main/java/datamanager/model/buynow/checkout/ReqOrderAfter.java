package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Sent after an order is placed so that the server assigns the order's plays.
 */
@Keep
public class ReqOrderAfter {

    @SerializedName("order_id")
    private String orderId;

    public ReqOrderAfter() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
