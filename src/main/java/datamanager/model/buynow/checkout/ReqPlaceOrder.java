/*
 * Request body that nests a PaymentMethod under "paymentMethod", so the JSON reads
 * paymentMethod.method.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Places the signed-in cart's order with the given payment method.
 */
@Keep
public class ReqPlaceOrder {

    /**
     * Set through the setter after the empty constructor builds the request.
     */
    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;

    public ReqPlaceOrder() {
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
