/*
 * Holds one entry of a submission history list as Gson reads it from JSON. Each annotated field
 * takes the value of the key named in its @SerializedName, and every server value stays a string,
 * with no parsing here. Two extra flags, view open and claim now, are not server keys; callers set
 * them through setters. The class has no logic, and its instances sit in a list inside
 * SubmissionHistoryData.
 */
package datamanager.model.submission.lottoHistory;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class HistorySeriesData {

    @Expose
    @SerializedName("claim_uid")
    private String claimUid;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("lotto_id")
    private String lottoId;
    @Expose
    @SerializedName("lotto_title")
    private String lottoTitle;
    @Expose
    @SerializedName("lotto_winner_series")
    private String lottoWinnerSeries;
    @Expose
    @SerializedName("match_count")
    private String matchCount;
    /**
     * Stays null when the JSON has no matches key, because Gson then leaves the initial value, so
     * readers must check before iterating.
     */
    @Expose
    @SerializedName("matches")
    private List<String> matches = null;
    @Expose
    @SerializedName("result_status")
    private String resultStatus;
    @Expose
    @SerializedName("submitted_series")
    private String submittedSeries;
    @Expose
    @SerializedName("winner_approved")
    private String winnerApproved;
    /**
     * Like expiryDate below, this field has no setter in this class, so only Gson deserialization
     * fills it.
     */
    @Expose
    @SerializedName("winning_prize")
    private String winningPrize;
    /**
     * Takes the lotto_claim_date key, whatever the field name says, and getExpiryDate returns that
     * value.
     */
    @Expose
    @SerializedName("lotto_claim_date")
    private String expiryDate;

    private boolean isViewOpen;
    private boolean isClaimNow;

    public String getClaimUid() {
        return claimUid;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getId() {
        return id;
    }

    public String getLottoId() {
        return lottoId;
    }

    public String getLottoTitle() {
        return lottoTitle;
    }

    public String getLottoWinnerSeries() {
        return lottoWinnerSeries;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public List<String> getMatches() {
        return matches;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getSubmittedSeries() {
        return submittedSeries;
    }

    public String getWinnerApproved() {
        return winnerApproved;
    }

    public String getWinningPrize() {
        return winningPrize;
    }

    public boolean isClaimNow() {
        return isClaimNow;
    }

    public boolean isViewOpen() {
        return isViewOpen;
    }

    public void setClaimNow(boolean claimNow) {
        isClaimNow = claimNow;
    }

    public void setClaimUid(String claimUid) {
        this.claimUid = claimUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLottoId(String lottoId) {
        this.lottoId = lottoId;
    }

    public void setLottoTitle(String lottoTitle) {
        this.lottoTitle = lottoTitle;
    }

    public void setLottoWinnerSeries(String lottoWinnerSeries) {
        this.lottoWinnerSeries = lottoWinnerSeries;
    }

    public void setMatchCount(String matchCount) {
        this.matchCount = matchCount;
    }

    public void setMatches(List<String> matches) {
        this.matches = matches;
    }

    public void setResultStatus(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public void setSubmittedSeries(String submittedSeries) {
        this.submittedSeries = submittedSeries;
    }

    public void setViewOpen(boolean viewOpen) {
        isViewOpen = viewOpen;
    }

    public void setWinnerApproved(String winnerApproved) {
        this.winnerApproved = winnerApproved;
    }
}
