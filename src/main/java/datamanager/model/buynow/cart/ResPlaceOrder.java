package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

/**
 * Place-order response; "data" is the id of the new order.
 */
@Keep
public class ResPlaceOrder extends BaseResponse {

    @SerializedName("data")
    private String mOrderId;

    public String getOrderId() {
        return mOrderId;
    }

    public void setOrderId(String orderId) {
        this.mOrderId = orderId;
    }
}
