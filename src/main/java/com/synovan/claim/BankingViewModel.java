/*
 * Holds a claim's banking details in observable LiveData and checks them. It publishes one error
 * string per field and two Boolean flags for the screen to observe. initialize creates every
 * LiveData field, so it must run before any other method. The screen passes data in through
 * setBankingInformation, then calls checkIsEmptyData to find blank required fields and validate to
 * check formats. Each check writes an empty string to its error LiveData when the field passes and
 * a localized message when it fails.
 */
package com.synovan.claim;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.emirates.loto.R;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.util2.MobileInputValidator;
import com.synovan.util2.ObservableLiveData;

import datamanager.model.submission.claimNow.BankingInformation;

import java.util.Objects;

public final class BankingViewModel extends BaseViewModel {

    /**
     * Both checkIsEmptyData and validate read the current value of this field instead of taking a
     * parameter.
     */
    public ObservableLiveData<BankingInformation> bankingInformationLiveData;

    /**
     * isEmptyData holds the result of checkIsEmptyData; isValidData is only ever set to true, by a
     * validate run in which every check passed.
     */
    public MutableLiveData<Boolean> isValidData, isEmptyData;

    /**
     * An empty string means the last validate call accepted that field; any other value is the
     * message to show.
     */
    public MutableLiveData<String> accountNumError, confirmAccountNumError, ibanError, swiftCodeError,
            ifscCodeError, routingCodeError, sortCodeError, accountNameError, bankNameError, branchNameError,
            branchCityError;


    public BankingViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Initialises the live data of this view model.
     */
    @Override
    public void initialize() {

        // Every field is null until it is assigned here, and both checks dereference these fields,
        // so this method has to run first.
        bankingInformationLiveData = new ObservableLiveData<>();

        isValidData = new MutableLiveData<>();

        isEmptyData = new MutableLiveData<>();

        accountNumError = new MutableLiveData<>();

        ibanError = new MutableLiveData<>();

        swiftCodeError = new MutableLiveData<>();

        ifscCodeError = new MutableLiveData<>();

        routingCodeError = new MutableLiveData<>();

        sortCodeError = new MutableLiveData<>();

        confirmAccountNumError = new MutableLiveData<>();

        bankNameError = new MutableLiveData<>();

        branchNameError = new MutableLiveData<>();

        branchCityError = new MutableLiveData<>();

        accountNameError = new MutableLiveData<>();
    }

    /**
     * Posts whether the available banking information has any required field left empty.
     */
    public final void checkIsEmptyData() {

        //noinspection ConstantConditions
        BankingInformation bankingInformation = bankingInformationLiveData.getValue();

        // Blank fields are counted only when a value exists and reports banking info as available;
        // a null value or one without banking info posts false.
        if (bankingInformation != null && bankingInformation.isBankingInfoAvailable()) {

            // Posts true if any of these seven fields is null or empty; IBAN, SWIFT, IFSC, sort
            // and routing codes are not part of this check. Example: everything filled but branch
            // country gives true.
            isEmptyData.setValue(TextUtils.isEmpty(bankingInformation.getAccountname()) ||
                    TextUtils.isEmpty(bankingInformation.getAccountnumber()) ||
                    TextUtils.isEmpty(bankingInformation.getBranchCity()) ||
                    TextUtils.isEmpty(bankingInformation.getBranchname()) ||
                    TextUtils.isEmpty(bankingInformation.getConfirmAccountNumber()) ||
                    TextUtils.isEmpty(bankingInformation.getBankName()) ||
                    TextUtils.isEmpty(bankingInformation.getBranchCountry()));

        } else {
            isEmptyData.setValue(false);
        }
    }

    /**
     * Only stores the value; it runs no check, so call validate or checkIsEmptyData afterwards to
     * refresh the flags.
     */
    public final void setBankingInformation(final BankingInformation information) {
        bankingInformationLiveData.setValue(information);
    }

    public final ObservableLiveData<BankingInformation> getBankingInformationLiveData() {
        return bankingInformationLiveData;
    }

    /**
     * Runs every check without stopping at the first failure, so each error LiveData is refreshed
     * on each call, and isValid only moves from true to false.
     */
    public final void validate() {

        boolean isValid = true;

        // A null value is allowed: the account number check is skipped, the pattern checks receive
        // null, and the confirm check compares null with null, which Objects.equals treats as
        // equal.
        BankingInformation information = bankingInformationLiveData.getValue();

        //check banking information fields
        if (information != null) {

            //account number
            if (information.getAccountnumber().length() >= 5 &&
                    MobileInputValidator.isPositiveNumber(information.getAccountnumber())) {
                accountNumError.setValue("");
            } else {
                isValid = false;
                // The account number needs at least five characters and must pass
                // isPositiveNumber; "1234" fails on length alone, because && stops before the
                // number test.
                accountNumError.setValue(getApplication().getString(R.string.invalid_account));
            }
        }

        //check bankName
        if (!MobileInputValidator.matchesPattern(information != null ? information.getBankName() : null,
                "^[\\u00C0-\\u01E0 a-zA-Z .\u2019,-]*$")) {
            // Bank, branch and city names share one pattern: ASCII letters, letters from U+00C0 to
            // U+01E0, spaces, dots, commas, hyphens and the right single quotation mark. The *
            // lets an empty string pass, and a plain ASCII apostrophe fails.
            isValid = false;
            bankNameError.setValue(getApplication().getString(R.string.invalid_bank_name));
        } else {
            bankNameError.setValue("");
        }

        //check branch name
        if (!MobileInputValidator.matchesPattern(information != null ? information.getBranchname() : null,
                "^[\\u00C0-\\u01E0 a-zA-Z .\u2019,-]*$")) {
            isValid = false;
            branchNameError.setValue(getApplication().getString(R.string.invalid_branch_name));
        } else {
            branchNameError.setValue("");
        }

        //check branch city
        if (!MobileInputValidator.matchesPattern(information != null ? information.getBranchCity() : null,
                "^[\\u00C0-\\u01E0 a-zA-Z .\u2019,-]*$")) {
            isValid = false;
            branchCityError.setValue(getApplication().getString(R.string.invalid_city_name));
        } else {
            branchCityError.setValue("");
        }


        //account name check
        if (!MobileInputValidator.matchesPattern(information != null ? information.getAccountname() : null,
                "^[a-zA-Z .\u2019-]*$")) {
            // This pattern is stricter than the bank name one: it has no accented letters and no
            // commas, so either of those produces this error.
            isValid = false;
            accountNameError.setValue(getApplication().getString(R.string.invalid_account_name));
        } else {
            accountNameError.setValue("");
        }

        //confirm account number
        if (!Objects.equals(information != null ? information.getAccountnumber() : null,
                information != null ? information.getConfirmAccountNumber() : null)) {
            // The two strings are compared exactly, so a trailing space in the confirmation is
            // enough to fail.
            isValid = false;
            confirmAccountNumError.setValue(getApplication().getString(R.string.invalid_confirm_account_number));
        } else {
            confirmAccountNumError.setValue("");
        }

        //check iban
        if (!MobileInputValidator.matchesPattern(information != null ? information.getIban() : null,
                "^[A-Z]{2}[0-9]{2}[A-Z0-9]{1,30}$")) {
            // An IBAN here is two uppercase letters, two digits, then 1 to 30 uppercase letters or
            // digits, 5 to 34 characters in all; lowercase letters or spaces fail.
            isValid = false;
            ibanError.setValue(getApplication().getString(R.string.invalid_iban));
        } else {
            ibanError.setValue("");
        }

        //check swiftCode
        if (!MobileInputValidator.matchesPattern(information != null ? information.getSwiftcode() : null,
                "^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$")) {
            // The code must be six uppercase letters plus two uppercase alphanumerics, optionally
            // followed by three more, so only 8 or 11 characters pass, e.g. ABCDEF12 or
            // ABCDEF12XYZ.
            isValid = false;
            swiftCodeError.setValue(getApplication().getString(R.string.invalid_swift));
        } else {
            swiftCodeError.setValue("");
        }

        //check ifsc
        if (!MobileInputValidator.matchesPattern(information != null ? information.getIfscCode() : null,
                "^[A-Za-z]{4}0[A-Z0-9a-z]{6}$")) {
            // The code must be four letters, the digit 0, then six letters or digits, 11
            // characters in all, in either case, e.g. abcd0123456.
            isValid = false;
            ifscCodeError.setValue(getApplication().getString(R.string.invalid_ifsc));
        } else {
            ifscCodeError.setValue("");
        }

        //check sort code
        if (!MobileInputValidator.matchesPattern(information != null ? information.getSortcode() : null,
                "^(?!(?:0{6}|00-00-00))(?:\\d{6}|\\d\\d-\\d\\d-\\d\\d)$")) {
            // The code is six digits, written plain or as hyphen-joined pairs; the lookahead
            // rejects all zeros in either form, so 12-34-56 passes while 000000 and 00-00-00 fail.
            isValid = false;
            sortCodeError.setValue(getApplication().getString(R.string.invalid_sort));
        } else {
            sortCodeError.setValue("");
        }


        //routing code
        if (!MobileInputValidator.matchesPattern(information != null ? information.getRoutingCode() : null, "^[\\d]{9}$")) {
            // The code must be exactly nine digits, e.g. 123456789.
            isValid = false;
            routingCodeError.setValue(getApplication().getString(R.string.invalid_routing));
        } else {
            routingCodeError.setValue("");
        }


        //post success only when every field is valid
        if (isValid) {
            // A failed run posts nothing here, so observers keep the earlier value of isValidData
            // and see failures only through the per-field errors.
            isValidData.setValue(true);
        }
    }

    public final MutableLiveData<Boolean> getIsEmptyData() {
        return isEmptyData;
    }

    public final MutableLiveData<String> getAccountNameError() {
        return accountNameError;
    }

    public final MutableLiveData<String> getAccountNumError() {
        return accountNumError;
    }

    public final MutableLiveData<String> getBankNameError() {
        return bankNameError;
    }

    public final MutableLiveData<String> getBranchCityError() {
        return branchCityError;
    }

    public final MutableLiveData<String> getBranchNameError() {
        return branchNameError;
    }

    public final MutableLiveData<String> getConfirmAccountNumError() {
        return confirmAccountNumError;
    }

    public final MutableLiveData<String> getIbanError() {
        return ibanError;
    }

    public final MutableLiveData<String> getIfscCodeError() {
        return ifscCodeError;
    }

    public final MutableLiveData<Boolean> getIsValidData() {
        return isValidData;
    }

    public final MutableLiveData<String> getRoutingCodeError() {
        return routingCodeError;
    }

    public final MutableLiveData<String> getSortCodeError() {
        return sortCodeError;
    }

    public final MutableLiveData<String> getSwiftCodeError() {
        return swiftCodeError;
    }
}
