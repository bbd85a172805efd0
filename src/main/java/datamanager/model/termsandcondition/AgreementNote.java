/*
 * Models one agreement note from the list in ResAgreementNotes. Gson fills title and required,
 * while isAccepted is local state that callers set.
 */
package datamanager.model.termsandcondition;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AgreementNote {
    @SerializedName("required")
    private String mRequired;
    @SerializedName("title")
    private String mTitle;
    /**
     * Neither transient nor annotated, so a default Gson also reads and writes it under the key
     * isAccepted. It starts false.
     */
    private boolean isAccepted;

    public String getRequired() {
        return mRequired;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isAccepted() {
        return isAccepted;
    }

    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }

    public void setRequired(String required) {
        this.mRequired = required;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
