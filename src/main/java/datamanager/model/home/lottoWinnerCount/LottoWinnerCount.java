package datamanager.model.home.lottoWinnerCount;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The number of winners so far; a missing count reads 0.
 */
@Keep
public class LottoWinnerCount {

    @SerializedName("count")
    @Expose
    private int count;

    public LottoWinnerCount() {
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
