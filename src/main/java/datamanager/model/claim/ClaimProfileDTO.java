/*
 * Carries a claimant's profile as parsed from JSON: national-ID data, personal details, banking
 * details and three flags that say whether bank data is absent, whether an update was already
 * requested and whether the profile may be edited. It extends BaseObservable so data-binding
 * layouts can watch it. Most setters call notifyPropertyChanged after storing the value, and a
 * view bound to that property then re-reads its getter. The constructor fills only the three
 * nested models.
 */
package datamanager.model.claim;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.gson.annotations.SerializedName;

import datamanager.model.submission.claimNow.BankingInformation;
import datamanager.model.submission.claimNow.NationalityInfoDataModel;
import datamanager.model.submission.claimNow.PersonalInformation;

@Keep
public class ClaimProfileDTO extends BaseObservable {
    @SerializedName("national_id_info")
    private NationalityInfoDataModel nationalityInfoDataModel;
    @SerializedName("personal_info")
    private PersonalInformation personalInformation;
    @SerializedName("banking_info")
    private BankingInformation bankingInformation;

    /**
     * Read from the JSON key no_bank_check; when the key is absent it stays false.
     */
    @SerializedName("no_bank_check")
    private boolean isBankingInfoEmpty;
    @SerializedName("is_requested_to_update")
    public boolean updatedAlreadyRequested;
    @SerializedName("is_editable")
    public boolean isEditable;

    /**
     * The three flags are not set here, so on an object built this way they start false until a
     * setter or the JSON sets them.
     */
    public ClaimProfileDTO(PersonalInformation personalInformation, BankingInformation bankingInformation, NationalityInfoDataModel nationalityInfoDataModel) {
        this.personalInformation = personalInformation;
        this.bankingInformation = bankingInformation;
        this.nationalityInfoDataModel = nationalityInfoDataModel;
    }

    public BankingInformation getBankingInformation() {
        return bankingInformation;
    }

    public NationalityInfoDataModel getNationalityInfoDataModel() {
        return nationalityInfoDataModel;
    }

    public PersonalInformation getPersonalInformation() {
        return personalInformation;
    }

    public boolean isBankingInfoEmpty() {
        return isBankingInfoEmpty;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public boolean isUpdatedAlreadyRequested() {
        return updatedAlreadyRequested;
    }

    /**
     * Unlike the other setters, this one sends no change notification, so a bound view shows the
     * new value only when it next reads the getter.
     */
    public void setBankingInfoEmpty(boolean bankingInfoEmpty) {
        isBankingInfoEmpty = bankingInfoEmpty;
    }

    public void setBankingInformation(BankingInformation bankingInformation) {
        this.bankingInformation = bankingInformation;
        // Storing the value first matters: observers react to the notification by calling the
        // getter, which must already return the new object.
        notifyPropertyChanged(BR.bankingInformation);
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        notifyPropertyChanged(BR.editable);
    }

    public void setNationalityInfoDataModel(NationalityInfoDataModel nationalityInfoDataModel) {
        this.nationalityInfoDataModel = nationalityInfoDataModel;
        notifyPropertyChanged(BR.nationalityInfoDataModel);
    }

    public void setPersonalInformation(PersonalInformation personalInformation) {
        this.personalInformation = personalInformation;
        notifyPropertyChanged(BR.personalInformation);
    }

    public void setUpdatedAlreadyRequested(boolean updatedAlreadyRequested) {
        this.updatedAlreadyRequested = updatedAlreadyRequested;
        notifyPropertyChanged(BR.updatedAlreadyRequested);
    }
}
