package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

@Keep
public class UpdateOrderStatusData {

    /**
     * Only tokenCheck has a getter and setter here.
     */
    @c_2("order_increment_id")
    private String increamentId;

    @c_2("order_id")
    private String orderId;

    @c_2("token_check")
    private boolean tokenCheck;

    /**
     * false unless set.
     */
    public boolean isTokenCheck() {
        return tokenCheck;
    }

    public void setTokenCheck(boolean tokenCheck) {
        this.tokenCheck = tokenCheck;
    }
}
