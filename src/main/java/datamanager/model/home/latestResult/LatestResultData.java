/*
 * Holds the "data" object of the latest-result response: the server's date-time and timezone
 * strings plus the nested WinnerSeries. Gson fills it from the matching JSON keys through the
 * public no-arg constructor, and callers then read it through the getters.
 */
package datamanager.model.home.latestResult;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LatestResultData {

    @SerializedName("current_datetime")
    @Expose
    private String currentDatetime;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    @SerializedName("winner_series")
    @Expose
    private WinnerSeries winnerSeries;

    public LatestResultData() {
    }

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public String getTimezone() {
        return timezone;
    }

    public WinnerSeries getWinnerSeries() {
        return winnerSeries;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setWinnerSeries(WinnerSeries winnerSeries) {
        this.winnerSeries = winnerSeries;
    }
}
