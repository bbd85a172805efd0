/*
 * Reply to a product registration. It adds a product code (JSON key "sc_code") and an
 * entry-assignment flag to the shared status fields, and Gson fills all of them.
 */
package datamanager.model.RegisterProduct;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class RegisterProductModel extends BaseResponse {

    @SerializedName("sc_code")
    private String productCode;

    /**
     * Primitive, so it stays false when the key is missing from the JSON.
     */
    @SerializedName("entry_assign")
    private boolean entryAssign;

    public boolean isEntryAssign() {
        return entryAssign;
    }

    public void setEntryAssign(boolean entryAssign) {
        this.entryAssign = entryAssign;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

}
