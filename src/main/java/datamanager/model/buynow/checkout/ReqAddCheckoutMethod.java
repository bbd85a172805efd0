package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

@Keep
public class ReqAddCheckoutMethod {

    /**
     * Wrapped under "data". checkoutMethodData stays null until set.
     */
    @c_2("data")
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
