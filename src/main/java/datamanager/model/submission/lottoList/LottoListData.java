/*
 * Holds the data object of a lotto list response: the LottoList items plus the server's current
 * time and timezone, all filled by Gson.
 */
package datamanager.model.submission.lottoList;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LottoListData {

    @Expose
    @SerializedName("current_datetime")
    private String currentDatetime;
    /**
     * Null, not empty, when lotto_list is missing from the JSON.
     */
    @Expose
    @SerializedName("lotto_list")
    private List<LottoList> lottoList = null;
    /**
     * Stored as sent; nothing here applies it to currentDatetime.
     */
    @Expose
    @SerializedName("timezone")
    private String timezone;

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public List<LottoList> getLottoList() {
        return lottoList;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setLottoList(List<LottoList> lottoList) {
        this.lottoList = lottoList;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
