/*
 * Request body that Gson turns into JSON with alias, lotto_id and a list of series strings. It has
 * no parcel support, only plain getters and setters.
 */
package datamanager.model.bririnia.favourites;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ReqFavourite {


    @SerializedName("alias")
    @Expose
    private String alias;

    /**
     * An int, so it is sent as 0 when setLottoId is never called. The series list starts as null.
     */
    @SerializedName("lotto_id")
    @Expose
    private int lottoId;


    @SerializedName("series")
    @Expose
    private List<String> series = null;

    public String getAlias() {
        return alias;
    }

    public int getLottoId() {
        return lottoId;
    }

    public List<String> getSeries() {
        return series;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setLottoId(int lottoId) {
        this.lottoId = lottoId;
    }

    public void setSeries(List<String> series) {
        this.series = series;
    }
}
