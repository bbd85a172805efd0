/*
 * Carries the data object of a submission history response: one page of HistorySeriesData entries,
 * the page number, the total count, and the server's current time and timezone as plain strings.
 */
package datamanager.model.submission.lottoHistory;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class SubmissionHistoryData {

    /**
     * Kept as the raw string; nothing here parses it or applies the timezone to it.
     */
    @Expose
    @SerializedName("current_datetime")
    private String currentDatetime;
    /**
     * currentPage and totalCount are ints, so they read as 0 when the JSON omits them.
     */
    @Expose
    @SerializedName("current_page")
    private int currentPage;
    /**
     * Null, not an empty list, when series_data is absent.
     */
    @Expose
    @SerializedName("series_data")
    private List<HistorySeriesData> seriesData = null;
    @Expose
    @SerializedName("timezone")
    private String timezone;
    @Expose
    @SerializedName("total_count")
    private int totalCount;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<HistorySeriesData> getSeriesData() {
        return seriesData;
    }

    public String getTimezone() {
        return timezone;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setSeriesData(List<HistorySeriesData> seriesData) {
        this.seriesData = seriesData;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
