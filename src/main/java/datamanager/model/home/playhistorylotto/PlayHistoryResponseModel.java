/*
 * Response for the play-history page call: the inherited BaseResponse fields, the server's
 * current_datetime string, and a PlayHistoryData page under "data".
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class PlayHistoryResponseModel extends BaseResponse {

    /**
     * The Java name is spelled currentDateTime here, while the latest-result models use
     * currentDatetime, but the JSON key is the same.
     */
    @SerializedName("current_datetime")
    private String currentDateTime;

    @SerializedName("data")
    private PlayHistoryData data;

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public PlayHistoryData getData() {
        return data;
    }

    public void setCurrentDateTime(String currentDateTime) {
        this.currentDateTime = currentDateTime;
    }

    public void setData(PlayHistoryData data) {
        this.data = data;
    }
}
