/*
 * One series entry inside PlayData: its position, lotto id and the start and end of the series,
 * all kept as Strings exactly as the JSON gives them.
 */
package datamanager.model.bririnia.play;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Series {
    @Expose
    @SerializedName("position")
    private String position;
    /**
     * lotto_id is a String here, while ReqPlay and ReqSavePlay hold it as an int, so matching them
     * needs a parse or a conversion.
     */
    @Expose
    @SerializedName("lotto_id")
    private String lottoId;
    @Expose
    @SerializedName("start_of_series")
    private String startOfSeries;
    @Expose
    @SerializedName("end_of_series")
    private String endOfSeries;

    public String getEndOfSeries() {
        return endOfSeries;
    }

    public String getLottoId() {
        return lottoId;
    }

    public String getPosition() {
        return position;
    }

    public String getStartOfSeries() {
        return startOfSeries;
    }

    public void setEndOfSeries(String endOfSeries) {
        this.endOfSeries = endOfSeries;
    }

    public void setLottoId(String lottoId) {
        this.lottoId = lottoId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStartOfSeries(String startOfSeries) {
        this.startOfSeries = startOfSeries;
    }
}
