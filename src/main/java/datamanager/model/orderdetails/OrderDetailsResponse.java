/*
 * Order-details reply that adds to BaseResponse a data object of type OrderItemDetail, read
 * through getData.
 */
package datamanager.model.orderdetails;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class OrderDetailsResponse extends BaseResponse {

    @SerializedName("data")
    private OrderItemDetail data;

    public OrderItemDetail getData() {
        return data;
    }
}
