/*
 * Request body for fetching a page of play history, serialized by Gson into the customer_id, limit
 * and page keys.
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlayHistoryRequestModel {

    @SerializedName("customer_id")
    private String customerId;

    /**
     * Limit and page are strings, so they go out as JSON strings such as "10" and "1" rather than
     * numbers. Any field left unset is null, and Gson omits it by default.
     */
    @SerializedName("limit")
    private String limit;

    @SerializedName("page")
    private String page;

    public PlayHistoryRequestModel() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getLimit() {
        return limit;
    }

    public String getPage() {
        return page;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
