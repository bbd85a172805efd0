/*
 * Response for the play-history summary call. Gson fills the fields declared in BaseResponse as
 * well as this class's "data" object, because it also walks superclass fields.
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class PlayHistoryInfoResponseModel extends BaseResponse {

    @SerializedName("data")
    private PlayHistoryInfoDataModel data;

    public PlayHistoryInfoDataModel getData() {
        return data;
    }

    public void setData(PlayHistoryInfoDataModel data) {
        this.data = data;
    }
}
