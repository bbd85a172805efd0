/*
 * Top-level current-lotto response. It does not extend BaseResponse; it declares its own "code",
 * "messageCode" and "description" next to the "data" block. The code is held as a String, so
 * status checks must compare text, not numbers.
 */
package datamanager.model.home.currentLotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResCurrentLotto {

    @Expose
    @SerializedName("code")
    private String code;

    /**
     * This key is camelCase "messageCode", unlike most snake_case keys in these models.
     */
    @Expose
    @SerializedName("messageCode")
    private String messageCode;

    @Expose
    @SerializedName("data")
    private CurrentLottoData data;

    @Expose
    @SerializedName("description")
    private String description;

    public String getCode() {
        return code;
    }

    public CurrentLottoData getData() {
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

    public void setData(CurrentLottoData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
