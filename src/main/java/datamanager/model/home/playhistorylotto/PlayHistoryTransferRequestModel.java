/*
 * Request body built from an email, an isd_code, an id and two token counts, serialized by Gson
 * under the annotated keys. Fields left unset are null and are omitted by default.
 */
package datamanager.model.home.playhistorylotto;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlayHistoryTransferRequestModel {

    @SerializedName("email")
    private String email;

    @SerializedName("id")
    private String id;

    @SerializedName("isd_code")
    private String isdCode;

    /**
     * The Java name differs from the key: the value passed to setTokenAssigned goes out as
     * "number_Of_token" with that exact mixed case, and Gson matches keys case-sensitively.
     */
    @SerializedName("number_Of_token")
    private String tokenAssigned;

    @SerializedName("total_token")
    private String totalToken;

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getTokenAssigned() {
        return tokenAssigned;
    }

    public String getTotalToken() {
        return totalToken;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public void setTokenAssigned(String tokenAssigned) {
        this.tokenAssigned = tokenAssigned;
    }

    public void setTotalToken(String totalToken) {
        this.totalToken = totalToken;
    }
}
