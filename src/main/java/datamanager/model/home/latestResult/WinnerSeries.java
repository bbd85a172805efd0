/*
 * Describes the winning series nested in LatestResultData: an id, a title, a result date and a
 * series code, each kept as the raw string the JSON gives.
 */
package datamanager.model.home.latestResult;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class WinnerSeries {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("lotto_title")
    @Expose
    private String lottoTitle;

    /**
     * The date stays unparsed text, so any formatting, or any comparison with current_datetime and
     * timezone from the enclosing objects, is left to the caller.
     */
    @SerializedName("result_date")
    @Expose
    private String resultDate;

    @SerializedName("series_code")
    @Expose
    private String seriesCode;

    public WinnerSeries() {
    }

    public String getId() {
        return id;
    }

    public String getLottoTitle() {
        return lottoTitle;
    }

    public String getResultDate() {
        return resultDate;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLottoTitle(String lottoTitle) {
        this.lottoTitle = lottoTitle;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }
}
