package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

@Keep
public class PaymentKeyData {

    /**
     * Annotated "rsa". Null until set.
     */
    @c_2("rsa")
    private String rsaKey;

    public PaymentKeyData() {
    }

    public String getRsaKey() {
        return rsaKey;
    }

    public void setRsaKey(String rsaKey) {
        this.rsaKey = rsaKey;
    }
}
