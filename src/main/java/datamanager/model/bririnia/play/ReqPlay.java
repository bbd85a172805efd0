/*
 * Request body carrying one int lotto id, written under the JSON key lotto_id.
 */
package datamanager.model.bririnia.play;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqPlay {
    @SerializedName("lotto_id")
    private int lottoId;

    public int getLottoId() {
        return lottoId;
    }

    public void setLottoId(int lottoId) {
        this.lottoId = lottoId;
    }
}
