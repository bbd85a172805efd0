/*
 * Holds the cart limits and tax text from the cart_config block.
 */
package datamanager.model.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CartConfig {
    @SerializedName("cart_min_qty")
    private Integer cartMinQty;

    @SerializedName("cart_max_qty")
    private Integer cartMaxQty;

    @SerializedName("cart_tax_text")
    private String taxInformation;

    /**
     * A missing maximum becomes Integer.MAX_VALUE, meaning no upper limit, and null is checked
     * before unboxing so this getter never throws.
     */
    public int getCartMaxQty() {
        return cartMaxQty == null ? Integer.MAX_VALUE : cartMaxQty;
    }

    /**
     * Unlike the maximum, this returns the boxed value as parsed, so callers get null when
     * cart_min_qty is absent.
     */
    public Integer getCartMinQty() {
        return cartMinQty;
    }

    public String getTaxInformation() {
        return taxInformation;
    }
}
