package datamanager.model.buynow.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * One tax rate of the grand-total tax details; the percentage stays a string as the server sends it.
 */
@Keep
public class TotalTax {

    @SerializedName("percent")
    private String percentage;
    @SerializedName("title")
    private String title;

    public String getPercentage() {
        return percentage;
    }

    public String getTitle() {
        return title;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
