/*
 * Response whose "data" array is parsed into ShippingMethod objects, one per array element; the
 * list is null, not empty, when the key is absent.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

@Keep
public class ResShippingMethod extends BaseResponse {

    @SerializedName("data")
    private List<ShippingMethod> methods;

    public ResShippingMethod() {
    }

    public List<ShippingMethod> getMethods() {
        return methods;
    }

    public void setMethods(List<ShippingMethod> methods) {
        this.methods = methods;
    }
}
