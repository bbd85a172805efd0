/*
 * Gson model for the claim payload: the Form to show, two identifiers, a form status flag, and the
 * assigned and total token counts, both held as strings.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ClaimNowData {

    @SerializedName("form")
    private Form form;
    private String id;
    private String lottoId;
    /**
     * Boxed Boolean, so an absent key stays null rather than false; unboxing the result of
     * isFormStatus into a boolean would then throw.
     */
    @SerializedName("form_status")
    private Boolean formStatus;
    @SerializedName("token_assigned")
    private String tokenAssigned;
    @SerializedName("token_count")
    private String tokenCount;

    public Form getForm() {
        return form;
    }

    public String getId() {
        return id;
    }

    public String getLottoId() {
        return lottoId;
    }

    public String getTokenAssigned() {
        return tokenAssigned;
    }

    public String getTokenCount() {
        return tokenCount;
    }

    public Boolean isFormStatus() {
        return formStatus;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public void setFormStatus(Boolean formStatus) {
        this.formStatus = formStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLottoId(String lottoId) {
        this.lottoId = lottoId;
    }

    public void setTokenAssigned(String tokenAssigned) {
        this.tokenAssigned = tokenAssigned;
    }

    public void setTokenCount(String tokenCount) {
        this.tokenCount = tokenCount;
    }
}
