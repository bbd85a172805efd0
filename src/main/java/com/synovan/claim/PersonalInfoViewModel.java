/*
 * Holds the personal-details step of a claim as live data and checks it field by field, publishing
 * an error message per field group and a flag for missing fields. initialize must run first to
 * create the holders. The screen then stores the entered data with savePersonalInfo and calls
 * checkEmptyData and validateFields, which both read that stored value. Name, address and email
 * each have their own error holder. Every country-code and telephone check writes to mobileError,
 * so when several fail, observers see the last message written. isValidData is set to true only
 * when every check passes.
 */
package com.synovan.claim;

import android.app.Application;
import android.text.TextUtils;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.LottoApplication;
import com.synovan.util2.MobileInputValidator;
import com.synovan.util2.ObservableLiveData;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.config.MobileConfig;
import datamanager.model.submission.claimNow.PersonalInformation;

import java.util.Arrays;
import java.util.Locale;

public final class PersonalInfoViewModel extends BaseViewModel {

    public PersonalInfoViewModel(Application application) {

        super(application);

    }

    public ObservableLiveData<PersonalInformation> personalInfo;

    public androidx.lifecycle.MutableLiveData<String> emailError;

    public androidx.lifecycle.MutableLiveData<String> mobileError;

    public androidx.lifecycle.MutableLiveData<String> nameError;

    public androidx.lifecycle.MutableLiveData<String> addressError;

    public androidx.lifecycle.MutableLiveData<Boolean> isValidData;

    public androidx.lifecycle.MutableLiveData<Boolean> isEmptyData;

    public final void savePersonalInfo(PersonalInformation personalInformation) {
        personalInfo.setValue(personalInformation);
    }

    @Override
    public void initialize() {
        personalInfo = new ObservableLiveData<>();
        emailError = new androidx.lifecycle.MutableLiveData<>();
        mobileError = new androidx.lifecycle.MutableLiveData<>();
        isValidData = new androidx.lifecycle.MutableLiveData<>();
        isEmptyData = new androidx.lifecycle.MutableLiveData<>();
        nameError = new androidx.lifecycle.MutableLiveData<>();
        addressError = new androidx.lifecycle.MutableLiveData<>();
    }

    public final void checkEmptyData() {
        PersonalInformation data = personalInfo.getValue();
        // Seven fields are required here; email is not among them, so its format is checked only
        // in validateFields.
        isEmptyData.setValue(TextUtils.isEmpty(data != null ? data.getLegalname() : null)
                || TextUtils.isEmpty(data != null ? data.getAddress() : null)
                || TextUtils.isEmpty(data != null ? data.getDob() : null)
                || TextUtils.isEmpty(data != null ? data.getIsd_code() : null)
                || TextUtils.isEmpty(data != null ? data.getTelephone() : null)
                || TextUtils.isEmpty(data != null ? data.getNationality() : null)
                || TextUtils.isEmpty(data != null ? data.getCountryId() : null));
    }

    public final androidx.lifecycle.MutableLiveData<String> getAddressError() {
        return addressError;
    }

    public final androidx.lifecycle.MutableLiveData<String> getEmailError() {
        return emailError;
    }

    public final androidx.lifecycle.MutableLiveData<String> getMobileError() {
        return mobileError;
    }

    public final androidx.lifecycle.MutableLiveData<String> getNameError() {
        return nameError;
    }

    public final ObservableLiveData<PersonalInformation> getPersonalInfoLiveData() {
        return personalInfo;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getIsEmptyData() {
        return isEmptyData;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getIsValidData() {
        return isValidData;
    }

    public final void validateFields() {
        // A failed check clears this flag, but the later checks still run, so one call updates
        // every error holder.
        boolean valid = true;

        PersonalInformation value = personalInfo.getValue();
        // Allows letters, spaces, dots, the right single quotation mark and hyphens, with no
        // minimum length; for example "Ann-Marie O’Neil" passes and "Ann2" fails.
        if (MobileInputValidator.matchesPattern(value != null ? value.getLegalname() : null, "^[a-zA-Z .\u2019-]*$")) {
            nameError.setValue("");
        } else {
            valid = false;
            Application application = getApplication();
            nameError.setValue(application.getString(R.string.invalid_first_name));
        }

        // Adds digits, comma, hash and slash to the name's character set, so an address such as
        // "12/B, Main St." passes.
        if (MobileInputValidator.matchesPattern(value != null ? value.getAddress() : null, "^[a-zA-Z0-9 .,\u2019#\\/-]*$")) {
            addressError.setValue("");
        } else {
            valid = false;
            Application application = getApplication();
            addressError.setValue(application.getString(R.string.invalid_residential_address));
        }

        // The last part needs at least one letter after the final dot, so an address such as
        // a@b. does not match.
        if (MobileInputValidator.matchesPattern(value != null ? value.getEmail() : null, "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+$")) {
            emailError.setValue("");
        } else {
            valid = false;
            Application application = getApplication();
            emailError.setValue(application.getString(R.string.invalid_email));
        }

        // Order matters for mobileError. The country-code message, the mobile message, the length
        // message and the two positive-number messages overwrite one another in that order. If
        // both the code and the number fail the positive-number checks, the text left is the
        // invalid-mobile one.
        if (!MobileInputValidator.isValidCountryCode(value != null ? value.getIsd_code() : null)) {
            valid = false;
            mobileError.setValue(((LottoApplication)getApplication()).getString(R.string.invalid_cc));
        }

        if (!MobileInputValidator.isValidMobileNumber(value != null ? value.getTelephone() : null)) {
            valid = false;
            mobileError.setValue(((LottoApplication)getApplication()).getString(R.string.invalid_mobile));
        }

        // The country code and number together must fit the configured length.
        MobileConfig mobileConfig = ConfigStore.getMobileConfig();
        Integer maxLength = mobileConfig.getMobileLegth();
        // For example, a code of "44" and a number of "7700900123" join into 12 characters. That
        // passes a configured limit of 12 and fails a limit of 11.
        String fullNumber = (value != null ? value.getIsd_code() : null) + (value != null ? value.getTelephone() : null);
        if (fullNumber.length() > maxLength.intValue()) {
            valid = false;
            Application application = getApplication();
            Locale locale = Locale.ENGLISH;
            String string = application.getString(R.string.mobile_number_limit_exceed);

            Object[] args = {maxLength};
            // Locale.ENGLISH formats the limit the same way whatever the device language is, and
            // the one-element array passes the limit as the only format argument.
            String message = String.format(locale, string, Arrays.copyOf(args, args.length));

            mobileError.setValue(message);
        }

        if (!MobileInputValidator.isPositiveNumber(value != null ? value.getIsd_code() : null)) {
            valid = false;
            mobileError.setValue(getApplication().getString(R.string.invalid_cc));
        }

        if (!MobileInputValidator.isPositiveNumber(value != null ? value.getTelephone() : null)) {
            valid = false;
            mobileError.setValue(getApplication().getString(R.string.invalid_mobile));
        }

        // mobileError is cleared only here, when everything passes. The other holders clear on
        // their own success, so a mobile message stays on screen while, say, the name is still
        // invalid.
        if (valid) {
            mobileError.setValue("");
            isValidData.setValue(true);
        }
    }
}
