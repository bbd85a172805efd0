package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

@Keep
public class Links {

    /**
     * Null until set.
     */
    @c_2("payment")
    private Payment payment;

    /**
     * The annotation key has a hyphen, so it cannot match a Java field name. It is set on
     * paymentAuthorization.
     */
    @c_2("payment-authorization")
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
