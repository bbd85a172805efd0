/*
 * Response wrapper that adds the placed order's OrderPlaceData, read from "data", to
 * BaseResponse's shared fields; getData() returns null when the key is absent.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class OrderPlaceResponse extends BaseResponse {

    @SerializedName("data")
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
