/*
 * Envelope for the winner-count call, shaped like ResLatestResult but without date-time or
 * timezone. It holds three string status fields and a LottoWinnerCount payload under "data".
 */
package datamanager.model.home.lottoWinnerCount;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResLottoWinnerCount {

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Left null when the response has no "data" key or sends null there, so reading counts from it
     * without a null check throws NullPointerException.
     */
    @SerializedName("data")
    @Expose
    private LottoWinnerCount data;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("messageCode")
    @Expose
    private String messageCode;

    public String getCode() {
        return code;
    }

    public LottoWinnerCount getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(LottoWinnerCount data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
