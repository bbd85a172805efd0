package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import datamanager.model.BaseResponse;

@Keep
public class UpdateOrderStatusNi extends BaseResponse {

    /**
     * The "data" payload uses ResPayment, the Parcelable result type.
     */
    @c_2("data")
    private ResPayment orderData;

    public UpdateOrderStatusNi() {
    }

    /**
     * The getter and setter names differ from the field name. Null until set.
     */
    public ResPayment getOrderStatusData() {
        return orderData;
    }

    public void setOrderData(ResPayment orderData) {
        this.orderData = orderData;
    }
}
