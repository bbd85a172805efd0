package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A link of a placed order: the address the payment page is reached at.
 */
@Keep
public class Payment {

    @SerializedName("href")
    private String href;

    public Payment() {
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
