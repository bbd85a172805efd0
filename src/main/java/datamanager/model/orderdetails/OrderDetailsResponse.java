package datamanager.model.orderdetails;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import datamanager.model.BaseResponse;

/**
 * The data payload is an OrderItemDetail, which extends CartDetail.
 */
@Keep
public class OrderDetailsResponse extends BaseResponse {

    @c_2("data")
    private OrderItemDetail data;

    public OrderItemDetail getData() {
        return data;
    }
}
