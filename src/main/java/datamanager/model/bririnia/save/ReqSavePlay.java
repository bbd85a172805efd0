/*
 * Request body for saving a play: an int lotto id, a list of series Strings and two boolean flags.
 */
package datamanager.model.bririnia.save;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ReqSavePlay {
    @Expose
    @SerializedName("lotto_id")
    private int lottoId;
    @Expose
    @SerializedName("series")
    private List<String> series = null;
    @SerializedName("already_submitted")
    private boolean alreadySubmitted;

    /**
     * Sent as notify_customer; it is set only through setSubmitExit and has no getter.
     */
    @SerializedName("notify_customer")
    boolean isSubmitExit;

    public int getLottoId() {
        return lottoId;
    }

    public List<String> getSeries() {
        return series;
    }

    public boolean isAlreadySubmitted() {
        return alreadySubmitted;
    }

    public void setAlreadySubmitted(boolean alreadySubmitted) {
        this.alreadySubmitted = alreadySubmitted;
    }

    public void setLottoId(int lottoId) {
        this.lottoId = lottoId;
    }

    public void setSeries(List<String> series) {
        this.series = series;
    }

    public void setSubmitExit(boolean submitExit) {
        isSubmitExit = submitExit;
    }
}
