/*
 * Request body asking for one page of a customer's orders. It carries page, page_size, customer_id
 * and tab_name.
 */
package datamanager.model.myorders;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqMyOrder {

    /**
     * The page and page_size ints default to 0 and are serialized even when their setters are
     * never called.
     */
    @SerializedName("page")
    private int page;

    @SerializedName("tab_name")
    String tab;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("page_size")
    private int page_size;

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }
}
