/*
 * Observable bank-account model for data binding, which Gson maps to and from the lowercase JSON
 * keys in its annotations. Most getters return "" instead of null, so bound views and string
 * checks never see null; getBankName and getConfirmAccountNumber are the exceptions. Each setter
 * stores its value and then calls notifyPropertyChanged with a BR id, so bound layouts refresh.
 * Two transient fields hold screen-only state that Gson leaves out of the JSON by default.
 */
package datamanager.model.submission.claimNow;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.gson.annotations.SerializedName;

@Keep
public class BankingInformation extends BaseObservable {

    @SerializedName("accountname")
    private String accountname;
    @SerializedName("accountnumber")
    private String accountnumber;
    @SerializedName("bankname")
    private String bankName;
    @SerializedName("branchcity")
    private String branchCity;
    @SerializedName("branchcountry")
    private String branchcountry;
    @SerializedName("branchname")
    private String branchname;
    /**
     * Transient, so it is never read from or written to JSON; it exists only to hold a second
     * entry of the account number on the form.
     */
    private transient String confirmAccountNumber;
    @SerializedName("iban")
    private String iban;
    @SerializedName("ifsccode")
    private String ifscCode;
    @SerializedName("routingcode")
    private String routingCode;
    @SerializedName("sortcode")
    private String sortcode;
    @SerializedName("swiftcode")
    private String swiftcode;
    /**
     * Starts true for objects built through the implicit no-argument constructor, which Gson uses
     * here, because Gson does not set transient fields.
     */
    private transient boolean bankingInfoAvailable = true;

    public String getAccountname() {
        return (accountname == null) ? "" : accountname;
    }

    public String getAccountnumber() {
        return (accountnumber == null) ? "" : accountnumber;
    }

    /**
     * Unlike most getters here, this one returns the raw field, so callers can get null when the
     * bankname key was absent.
     */
    public String getBankName() {
        return bankName;
    }

    public String getBranchCity() {
        return (branchCity == null) ? "" : branchCity;
    }

    public String getBranchCountry() {
        return (branchcountry == null) ? "" : branchcountry;
    }

    public String getBranchname() {
        return (branchname == null) ? "" : branchname;
    }

    /**
     * Can return null until setConfirmAccountNumber is called, because the value never comes from
     * JSON.
     */
    public String getConfirmAccountNumber() {
        return confirmAccountNumber;
    }

    public String getIban() {
        return (iban == null) ? "" : iban;
    }

    public String getIfscCode() {
        return (ifscCode == null) ? "" : ifscCode;
    }

    public String getRoutingCode() {
        return (routingCode == null) ? "" : routingCode;
    }

    public String getSortcode() {
        return (sortcode == null) ? "" : sortcode;
    }

    public String getSwiftcode() {
        return (swiftcode == null) ? "" : swiftcode;
    }

    public boolean isBankingInfoAvailable() {
        return bankingInfoAvailable;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
        // The BR id must name the bound property; without this call, views bound to it keep
        // showing the old value.
        notifyPropertyChanged(BR.accountname);
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
        notifyPropertyChanged(BR.accountnumber);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(BR.bankName);
    }

    /**
     * Notifies as well, so views that show or hide the banking section react at once.
     */
    public void setBankingInfoAvailable(boolean bankingInfoAvailable) {
        this.bankingInfoAvailable = bankingInfoAvailable;
        notifyPropertyChanged(BR.bankingInfoAvailable);
    }

    public void setBranchCity(String branchCity) {
        this.branchCity = branchCity;
        notifyPropertyChanged(BR.branchCity);
    }

    public void setBranchCountry(String branchCountry) {
        // The parameter differs from the field only in case, so the field is assigned directly
        // without this.
        branchcountry = branchCountry;
        notifyPropertyChanged(BR.branchcountry);
    }

    public void setBranchname(String branchname) {
        this.branchname = branchname;
        notifyPropertyChanged(BR.branchname);
    }

    public void setConfirmAccountNumber(String confirmAccountNumber) {
        this.confirmAccountNumber = confirmAccountNumber;
        notifyPropertyChanged(BR.confirmAccountNumber);
    }

    public void setIban(String iban) {
        this.iban = iban;
        notifyPropertyChanged(BR.iban);
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
        notifyPropertyChanged(BR.ifscCode);
    }

    public void setRoutingCode(String routingCode) {
        this.routingCode = routingCode;
        notifyPropertyChanged(BR.routingCode);
    }

    public void setSortcode(String sortcode) {
        this.sortcode = sortcode;
        notifyPropertyChanged(BR.sortcode);
    }

    public void setSwiftcode(String swiftcode) {
        this.swiftcode = swiftcode;
        notifyPropertyChanged(BR.swiftcode);
    }
}
