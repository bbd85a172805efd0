/*
 * One disclaimer entry from the server, holding its text, its type and a status flag, plus a local
 * checked state used only on screen.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class DisclaimerItem {

    @SerializedName("disclaimer_text")
    private String disclaimerText;
    @SerializedName("disclaimer_type")
    private String disclaimerType;
    @SerializedName("status")
    private boolean status;

    /**
     * Transient, so Gson neither reads nor writes it; it starts false on every item and is kept
     * apart from the server's status flag.
     */
    transient boolean checkedStatus;

    public String getDisclaimerText() {
        return disclaimerText;
    }

    public String getDisclaimerType() {
        return disclaimerType;
    }

    public boolean isCheckedStatus() {
        return checkedStatus;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCheckedStatus(boolean checkedStatus) {
        this.checkedStatus = checkedStatus;
    }

    public void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    public void setDisclaimerType(String disclaimerType) {
        this.disclaimerType = disclaimerType;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
