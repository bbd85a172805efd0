/*
 * One page of play history as it arrives under "data" in PlayHistoryResponseModel: the page size
 * and the entries of the JSON "list" array, each turned by Gson into a PlayHistoryList.
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PlayHistoryData {

    /**
     * A primitive, so it reads 0 rather than null when the key is missing.
     */
    @SerializedName("page_size")
    private int pageSize;

    @SerializedName("list")
    private List<PlayHistoryList> playHistoryList;

    public int getPageSize() {
        return pageSize;
    }

    public List<PlayHistoryList> getPlayHistoryList() {
        return playHistoryList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPlayHistoryList(List<PlayHistoryList> playHistoryList) {
        this.playHistoryList = playHistoryList;
    }
}
