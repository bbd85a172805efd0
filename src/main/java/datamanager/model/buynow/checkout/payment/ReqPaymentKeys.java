/*
 * Request body for fetching payment keys, carrying an access code and an order id. The keys mix
 * styles, "access_code" in snake_case and "orderId" in camelCase, each fixed by its
 * SerializedName.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqPaymentKeys {

    @SerializedName("access_code")
    private String accessCode;

    @SerializedName("orderId")
    private String orderId;

    public ReqPaymentKeys() {
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
