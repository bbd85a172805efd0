/*
 * Catalog product as read by Gson, with getters that supply defaults when optional JSON members
 * are missing. CartItem extends it, so these defaults also apply to cart lines.
 */
package datamanager.model.buynow;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Product {
    @SerializedName("id")
    private String mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("price")
    private String mPrice;
    @SerializedName("sku")
    private String mSku;
    @SerializedName("image")
    private String mImageUrl;
    @SerializedName("img")
    private String mImg;
    /**
     * Boxed Integer rather than int, so a missing member stays null and the getters can tell
     * absence from zero.
     */
    @SerializedName("product_qty")
    private Integer availableQty;
    @SerializedName("min_sale_qty")
    private Integer minQty;
    @SerializedName("max_sale_qty")
    private Integer maxQty;

    /**
     * With no product_qty the stock counts as unlimited (Integer.MAX_VALUE), so any int quantity
     * compares as not above it.
     */
    public int getAvailableQty() {
        return availableQty==null?Integer.MAX_VALUE:availableQty;
    }

    public String getId() {
        return mId;
    }

    /**
     * Prefers image. When image is null or empty per TextUtils.isEmpty, it falls back to img,
     * which may itself be null.
     */
    public String getImageUrl() {
        if(!TextUtils.isEmpty(mImageUrl)){
            return mImageUrl;
        }
        return mImg;
    }

    /**
     * A missing max_sale_qty means no upper limit (Integer.MAX_VALUE), while a missing
     * min_sale_qty below yields 0.
     */
    public int getMaxQty() {
        return maxQty==null?Integer.MAX_VALUE:maxQty;
    }

    public int getMinQty() {
        return minQty==null?0:minQty;
    }

    public String getName() {
        return mName;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getSku() {
        return mSku;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    public void setSku(String sku) {
        mSku = sku;
    }
}
