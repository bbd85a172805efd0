/*
 * Extends Product with cart-specific members: quote id, quantity, item id, and final and
 * tax-inclusive prices, all mapped by Gson. A currency code is kept in memory only. The same class
 * is read from cart responses and written into add and update requests.
 */
package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.buynow.Product;

/**
 * A cart line item, also sent in requests that add to or update the cart.
 */
@Keep
public class CartItem extends Product {

    @SerializedName("quote_id")
    private String mCartId;
    /**
     * Primitive int, so a missing qty reads as 0 and adds nothing to ResCartDetail.getCartCount.
     */
    @SerializedName("qty")
    private int mQty;
    /**
     * The key is camelCase itemId, unlike the snake_case quote_id and final_price, so renaming it
     * changes the wire format.
     */
    @SerializedName("itemId")
    private String mItemId;
    @SerializedName("final_price")
    private String mFinalPrice;
    @SerializedName("priceInclTax")
    private String priceInclTax;

    /**
     * Gson skips transient fields by default in both directions, so this must be set through
     * setCurrencyCode after parsing and is not part of request JSON.
     */
    private transient String mCurrencyCode;

    public String getCartId() {
        return mCartId;
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public String getFinalPrice() {
        return mFinalPrice;
    }

    public String getItemId() {
        return mItemId;
    }

    public String getPriceInclTax() {
        return priceInclTax;
    }

    public int getQty() {
        return mQty;
    }

    public void setCartId(String cartId) {
        mCartId = cartId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.mCurrencyCode = currencyCode;
    }

    public void setFinalPrice(String finalPrice) {
        this.mFinalPrice = finalPrice;
    }

    public void setItemId(String itemId) {
        this.mItemId = itemId;
    }

    public void setPriceInclTax(String priceInclTax) {
        this.priceInclTax = priceInclTax;
    }

    public void setQty(int qty) {
        this.mQty = qty;
    }
}
