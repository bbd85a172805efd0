/*
 * Status update response whose "data" object is parsed as a ResPayment, so the result is
 * Parcelable; its getter is getOrderStatusData while its setter is setOrderData.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class UpdateOrderStatusNi extends BaseResponse {

    @SerializedName("data")
    private ResPayment orderData;

    public UpdateOrderStatusNi() {
    }

    public ResPayment getOrderStatusData() {
        return orderData;
    }

    public void setOrderData(ResPayment orderData) {
        this.orderData = orderData;
    }
}
