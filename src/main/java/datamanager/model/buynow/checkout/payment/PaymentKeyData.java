/*
 * Holds the key text the server returns under "rsa", kept as the raw String without parsing.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PaymentKeyData {

    @SerializedName("rsa")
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
