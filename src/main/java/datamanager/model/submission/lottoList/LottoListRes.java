/*
 * Top-level envelope of a lotto list response. It has the same code, description and messageCode
 * string fields as SubmissionHistoryRes, but its data payload is a LottoListData.
 */
package datamanager.model.submission.lottoList;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class LottoListRes {

    /**
     * Held as a string; Gson's string adapter also accepts a JSON number here and stores its text.
     */
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Null when the JSON lacks a data key, so readers of getData must handle that.
     */
    @Expose
    @SerializedName("data")
    private LottoListData data;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("messageCode")
    private String messageCode;

    public String getCode() {
        return code;
    }

    public LottoListData getData() {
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

    public void setData(LottoListData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
