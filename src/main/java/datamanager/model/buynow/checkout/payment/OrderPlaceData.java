/*
 * Data of a placed order: its id, a reference and the Links object with related resources.
 */
package datamanager.model.buynow.checkout.payment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class OrderPlaceData {

    @SerializedName("_id")
    private String id;

    @SerializedName("_links")
    private Links links;

    /**
     * orderRefId has a getter but no setter, so its value comes from the "reference" key during
     * Gson parsing.
     */
    @SerializedName("reference")
    private String orderRefId;

    public OrderPlaceData() {
    }

    public String getId() {
        return id;
    }

    public Links getLinks() {
        return links;
    }

    public String getOrderRefId() {
        return orderRefId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinks(Links links) {
        this.links = links;
    }
}
