/*
 * A response type built on BaseResponse whose data key holds a JSON array, read into AgreementNote
 * objects.
 */
package datamanager.model.termsandcondition;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

import java.util.List;

@Keep
public class ResAgreementNotes extends BaseResponse {
    /**
     * Null when data is absent.
     */
    @SerializedName("data")
    private List<AgreementNote> mNotes;

    public List<AgreementNote> getNotes() {
        return mNotes;
    }

    public void setNotes(List<AgreementNote> notes) {
        this.mNotes = notes;
    }
}
