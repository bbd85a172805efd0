/*
 * Request body carrying an order reference id and a status string, each sent under a key that
 * matches its field name.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrderStatusUpdateReq {

    /**
     * These fields are package-private, so classes in this package can set them directly as well
     * as through the setters.
     */
    @SerializedName("orderReferenceID")
    String orderReferenceID;

    @SerializedName("orderStatus")
    String orderStatus;

    public OrderStatusUpdateReq() {
    }

    public String getOrderReferenceID() {
        return orderReferenceID;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderReferenceID(String orderReferenceID) {
        this.orderReferenceID = orderReferenceID;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
