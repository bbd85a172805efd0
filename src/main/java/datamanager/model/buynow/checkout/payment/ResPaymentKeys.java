/*
 * Response that adds a PaymentKeyData from "data" to BaseResponse, so the key text is reached as
 * getPaymentKeyData().getRsaKey(); the nested object is null if "data" is missing.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class ResPaymentKeys extends BaseResponse {

    @SerializedName("data")
    private PaymentKeyData paymentKeyData;

    public ResPaymentKeys() {
    }

    public PaymentKeyData getPaymentKeyData() {
        return paymentKeyData;
    }

    public void setPaymentKeyData(PaymentKeyData paymentKeyData) {
        this.paymentKeyData = paymentKeyData;
    }
}
