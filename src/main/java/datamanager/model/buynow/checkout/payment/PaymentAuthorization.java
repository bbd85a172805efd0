package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A link of a placed order: where its payment is authorized.
 */
@Keep
public class PaymentAuthorization {

    @SerializedName("href")
    private String href;

    public PaymentAuthorization() {
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
