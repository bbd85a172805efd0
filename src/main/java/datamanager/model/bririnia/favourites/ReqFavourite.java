package datamanager.model.bririnia.favourites;

import androidx.annotation.Keep;

import c.b.c.x.a_2;
import c.b.c.x.c_2;

import java.util.List;

@Keep
public class ReqFavourite {


    @c_2("alias")
    @a_2
    private String alias;

    /**
     * Primitive int, so it reads as 0 when never set.
     */
    @c_2("lotto_id")
    @a_2
    private int lottoId;


    /**
     * Starts as null, so getSeries returns null until a list is set.
     */
    @c_2("series")
    @a_2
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
