/*
 * Groups two linked resources of a placed order under the keys "payment" and
 * "payment-authorization".
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Links {

    @SerializedName("payment")
    private Payment payment;

    /**
     * The hyphenated key is not a legal Java identifier, so SerializedName is what maps it onto
     * this field.
     */
    @SerializedName("payment-authorization")
    private PaymentAuthorization paymentAuthorization;

    public Links() {
    }

    public Payment getPayment() {
        return payment;
    }

    public PaymentAuthorization getPaymentAuthorization() {
        return paymentAuthorization;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setPaymentAuthorization(PaymentAuthorization paymentAuthorization) {
        this.paymentAuthorization = paymentAuthorization;
    }
}
