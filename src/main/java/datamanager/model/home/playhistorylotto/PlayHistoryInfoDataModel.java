/*
 * Summary counters for play history, read as ints from the "data" object of
 * PlayHistoryInfoResponseModel.
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlayHistoryInfoDataModel {

    /**
     * These are primitives, so a counter whose key is absent stays 0, and a real zero cannot be
     * told apart from a missing value.
     */
    @SerializedName("expiring_in_three_days")
    private int expiringInThreeDays;

    @SerializedName("total_plays")
    private int totalPlays;

    @SerializedName("transfer_return_back")
    private int transferReturnBack;

    public int getExpiringInThreeDays() {
        return expiringInThreeDays;
    }

    public int getTotalPlays() {
        return totalPlays;
    }

    public int getTransferReturnBack() {
        return transferReturnBack;
    }

    public void setExpiringInThreeDays(int expiringInThreeDays) {
        this.expiringInThreeDays = expiringInThreeDays;
    }

    public void setTotalPlays(int totalPlays) {
        this.totalPlays = totalPlays;
    }
}
