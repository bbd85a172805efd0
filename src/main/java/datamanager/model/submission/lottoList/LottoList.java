/*
 * Describes one lotto as an item of the lotto_list array in LottoListData. Gson fills a numeric id
 * plus string title, winner series, validity bounds and winner-approved value from the JSON keys
 * named on each field.
 */
package datamanager.model.submission.lottoList;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LottoList {

    /**
     * An int, unlike the string lotto_id in HistorySeriesData; it reads as 0 when the key is
     * absent.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("lotto_winner_series")
    private String lottoWinnerSeries;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * validFrom and validTo stay raw strings; no date parsing or range check happens in this
     * class.
     */
    @Expose
    @SerializedName("valid_from")
    private String validFrom;
    @Expose
    @SerializedName("valid_to")
    private String validTo;
    /**
     * A string, not a boolean, exactly as the server sends it.
     */
    @Expose
    @SerializedName("winner_approved")
    private String winnerApproved;

    public int getId() {
        return id;
    }

    public String getLottoWinnerSeries() {
        return lottoWinnerSeries;
    }

    public String getTitle() {
        return title;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public String getWinnerApproved() {
        return winnerApproved;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLottoWinnerSeries(String lottoWinnerSeries) {
        this.lottoWinnerSeries = lottoWinnerSeries;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public void setWinnerApproved(String winnerApproved) {
        this.winnerApproved = winnerApproved;
    }
}
