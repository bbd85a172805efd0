/*
 * Request body pairing one cart with one checkout option, built through the empty constructor and
 * then filled by the setters.
 */
package datamanager.model.buynow.checkout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The checkout option chosen for a cart: "default", "store_pickup" or "charity".
 */
@Keep
public class CheckoutMethodData {

    /**
     * The cart id travels as a string here while ResCreateCart reads it as an int, so a caller
     * converts it before setting it.
     */
    @SerializedName("cart_id")
    private String cartId;

    /**
     * Any string is accepted and sent as given; nothing here limits it to the three options.
     */
    @SerializedName("shipping_type")
    private String shippingType;

    public CheckoutMethodData() {
    }

    public String getCartId() {
        return cartId;
    }

    public String getShippingType() {
        return shippingType;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }
}
