/*
 * Envelope for the save-play response: a SavePlayData payload with the String status fields code,
 * description and messageCode. Unlike ResPlayData it has no timestamp or timezone at this level;
 * those sit inside SavePlayData.
 */
package datamanager.model.bririnia.save;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResSavePlay {
    /**
     * Null when the JSON has no data key, so check it before reading the token counts.
     */
    @Expose
    @SerializedName("data")
    private SavePlayData data;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("messageCode")
    private String messageCode;

    public String getCode() {
        return code;
    }

    public SavePlayData getData() {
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

    public void setData(SavePlayData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
