/*
 * Describes what a claim form contains: a banking flag with its BankingInformation, a personal
 * flag with its PersonalInformation, a list of disclaimers, a list of national ID strings and
 * whether the no-bank option is allowed. Gson fills it from the keys in the annotations. The
 * getters hand back the stored objects and lists themselves, so changes made to them, such as
 * disclaimer checked states, remain visible through this form.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Form {

    /**
     * Boxed, so isBanking returns null when the key is absent; comparing the result with
     * Boolean.TRUE avoids an unboxing NullPointerException.
     */
    @SerializedName("banking")
    private Boolean banking;
    @SerializedName("banking_information")
    private BankingInformation bankingInformation;
    @SerializedName("disclaimer")
    private List<DisclaimerItem> disclaimer;
    /**
     * null when national_ids is absent, or an empty list when the JSON holds [].
     */
    @SerializedName("national_ids")
    private List<String> nationalIdList;
    /**
     * Primitive, so an absent allow_no_bank_check key reads as false.
     */
    @SerializedName("allow_no_bank_check")
    private boolean noBankCheck;
    /**
     * Boxed like banking, so isPersonal can also return null.
     */
    @SerializedName("personal")
    private Boolean personal;
    @SerializedName("personal_information")
    private PersonalInformation personalInformation;


    public BankingInformation getBankingInformation() {
        return bankingInformation;
    }

    public List<DisclaimerItem> getDisclaimer() {
        return disclaimer;
    }

    public List<String> getNationalIdList() {
        return nationalIdList;
    }

    public PersonalInformation getPersonalInformation() {
        return personalInformation;
    }

    public Boolean isBanking() {
        return banking;
    }

    public boolean isNoBankCheck() {
        return noBankCheck;
    }

    public Boolean isPersonal() {
        return personal;
    }

    public void setBanking(Boolean banking) {
        this.banking = banking;
    }

    public void setBankingInformation(BankingInformation bankingInformation) {
        this.bankingInformation = bankingInformation;
    }

    public void setDisclaimer(List<DisclaimerItem> disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setNationalIdList(List<String> nationalIdList) {
        this.nationalIdList = nationalIdList;
    }

    public void setNoBankCheck(boolean noBankCheck) {
        this.noBankCheck = noBankCheck;
    }

    public void setPersonal(Boolean personal) {
        this.personal = personal;
    }

    public void setPersonalInformation(PersonalInformation personalInformation) {
        this.personalInformation = personalInformation;
    }
}
