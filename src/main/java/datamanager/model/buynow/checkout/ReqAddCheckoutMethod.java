/*
 * Request body that nests a CheckoutMethodData under the "data" key; if the field is left null,
 * Gson's default settings leave out "data" and send an empty object.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqAddCheckoutMethod {

    @SerializedName("data")
    private CheckoutMethodData checkoutMethodData;

    public ReqAddCheckoutMethod() {
    }

    public CheckoutMethodData getCheckoutMethodData() {
        return checkoutMethodData;
    }

    public void setCheckoutMethodData(CheckoutMethodData checkoutMethodData) {
        this.checkoutMethodData = checkoutMethodData;
    }
}
