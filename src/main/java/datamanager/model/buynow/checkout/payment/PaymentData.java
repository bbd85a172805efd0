/*
 * Holds one OrderPlaceData with no SerializedName, so Gson would map it to the key
 * "orderPlaceData".
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

@Keep
public class PaymentData {

    private OrderPlaceData orderPlaceData;

    public PaymentData() {
    }

    public OrderPlaceData getOrderPlaceData() {
        return orderPlaceData;
    }

    public void setOrderPlaceData(OrderPlaceData orderPlaceData) {
        this.orderPlaceData = orderPlaceData;
    }
}
