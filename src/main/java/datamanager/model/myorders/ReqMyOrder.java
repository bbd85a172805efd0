package datamanager.model.myorders;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

@Keep
public class ReqMyOrder {

    @c_2("page")
    private int page;

    /**
     * Has no setter and is package-private, so only code in this package can set it.
     */
    @c_2("tab_name")
    String tab;

    @c_2("customer_id")
    private String customerId;

    @c_2("page_size")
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
