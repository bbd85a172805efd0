/*
 * Gson response model listing the shipping options, declared as the concrete ArrayList type so
 * Gson builds an ArrayList.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.ArrayList;

/**
 * Shipping-type response; "data" lists the shipping options the store offers.
 */
@Keep
public class ResShippingType extends BaseResponse {

    /**
     * Null when the response lacks "data"; the setter lets a caller replace the whole list.
     */
    @SerializedName("data")
    private ArrayList<ShippingType> mShippingType;

    public ArrayList<ShippingType> getShippingType() {
        return mShippingType;
    }

    public void setShippingType(ArrayList<ShippingType> shippingType) {
        this.mShippingType = shippingType;
    }
}
