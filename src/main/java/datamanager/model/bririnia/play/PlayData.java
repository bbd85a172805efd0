/*
 * Gson model for the data object of a play response: a list of Series, the server's current
 * datetime and timezone as Strings, and a customer token count. Each field maps to a snake_case
 * JSON key through @SerializedName, and the class only holds values, with plain getters and
 * setters and no checks.
 */
package datamanager.model.bririnia.play;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PlayData {
    /**
     * Stays null when the JSON has no series_data key, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("series_data")
    private List<Series> seriesData = null;
    @Expose
    @SerializedName("current_datetime")
    private String currentDatetime;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    @Expose
    @SerializedName("customer_tokens")
    private int customerTokens;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public int getCustomerTokens() {
        return customerTokens;
    }

    public List<Series> getSeriesData() {
        return seriesData;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setCustomerTokens(int customerTokens) {
        this.customerTokens = customerTokens;
    }

    public void setSeriesData(List<Series> seriesData) {
        this.seriesData = seriesData;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
