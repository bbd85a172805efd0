/*
 * Request body pairing a cart id with the chosen PaymentMethod under the keys "cart_id" and
 * "method".
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqAddPaymentMethod {

    @SerializedName("cart_id")
    private int cartId;

    @SerializedName("method")
    private PaymentMethod paymentMethod;

    public ReqAddPaymentMethod() {
    }

    public int getCartId() {
        return cartId;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
