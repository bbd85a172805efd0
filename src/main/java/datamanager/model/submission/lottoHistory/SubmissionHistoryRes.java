/*
 * Top-level envelope of a submission history response. Gson fills code, description and
 * messageCode as strings and nests the payload under data as SubmissionHistoryData.
 */
package datamanager.model.submission.lottoHistory;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SubmissionHistoryRes {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Null when the response has no data key, so callers of getData must check before going
     * deeper.
     */
    @Expose
    @SerializedName("data")
    private SubmissionHistoryData data;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * This key is the camel-case messageCode exactly, unlike the snake_case keys of the nested
     * classes.
     */
    @Expose
    @SerializedName("messageCode")
    private String messageCode;

    public String getCode() {
        return code;
    }

    public SubmissionHistoryData getData() {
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

    public void setData(SubmissionHistoryData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
