package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import datamanager.model.BaseResponse;

@Keep
public class OrderPlaceResponse extends BaseResponse {

    /**
     * Null until set. The base fields come from BaseResponse.
     */
    @c_2("data")
    private OrderPlaceData data;

    public OrderPlaceResponse() {
    }

    public OrderPlaceData getData() {
        return data;
    }

    public void setData(OrderPlaceData data) {
        this.data = data;
    }
}
