/*
 * Gson response model for the catalog; the product list is kept as parsed, with no sorting or
 * checks.
 */
package datamanager.model.buynow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

/**
 * Product list response; "data" holds the catalog products.
 */
@Keep
public class ResProductList extends BaseResponse {

    /**
     * Stays null when the response has no "data" key, so callers check it before iterating.
     */
    @SerializedName("data")
    private List<Product> mProductList;

    public List<Product> getProductList() {
        return mProductList;
    }

    public void setProductList(List<Product> productList) {
        this.mProductList = productList;
    }
}
