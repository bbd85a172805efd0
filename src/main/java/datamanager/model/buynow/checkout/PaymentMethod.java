/*
 * Small Gson model naming a payment method by its code.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A payment method, named by its code.
 */
@Keep
public class PaymentMethod {

    /**
     * Sent under "method" inside ReqPlaceOrder's "paymentMethod" object.
     */
    @SerializedName("method")
    private String method;

    public PaymentMethod() {
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
