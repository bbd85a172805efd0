/*
 * Holds the identity-document step of a claim as live data and derives from it a flag for missing
 * fields, a validity state and a localized error message for the identification number. The screen
 * must call initialize first so the holders exist. It then stores the entered model with
 * saveNationalityInfo and calls checkEmptyData and validateIdentificationNumber, which both read
 * that stored value and publish results for observers. Two helpers check a chosen file against a
 * megabyte limit and a date against a day window, and the accepted document types come from the
 * claim configuration.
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

import datamanager.model.config.ClaimConfig;
import datamanager.model.submission.claimNow.NationalityInfoDataModel;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NationalityInfoViewModel extends BaseViewModel {

    public NationalityInfoViewModel(Application application) {

        super(application);

    }

    public ObservableLiveData<NationalityInfoDataModel> nationalityInfo;

    public androidx.lifecycle.MutableLiveData<Boolean> isEmptyData;

    public androidx.lifecycle.MutableLiveData<Boolean> isValidData;

    public androidx.lifecycle.MutableLiveData<String> identificationNumError;

    public final void saveNationalityInfo( NationalityInfoDataModel nationalityInfoModel) {
        nationalityInfo.setValue(nationalityInfoModel);
    }

    // Compares the file size in whole megabytes against the limit.
    public final boolean isFileTooLarge(File file, int fileSizeLimitMB) {
        // Integer division rounds down to whole megabytes, so with a limit of 5 a 5.9 MB file
        // becomes 5 and passes, and only files of 6 MB or more are rejected.
        return file.length() / 1048576 > fileSizeLimitMB;
    }

    // True when fewer than daysLimit whole days remain until the date.
    public final boolean isExpiringWithin(Date date, int daysLimit) {
        // toDays truncates, so 2.5 days left gives 2, which is under a limit of 3; a date already
        // past gives a negative count and so counts as expiring for any non-negative limit.
        return TimeUnit.MILLISECONDS.toDays(date.getTime() - new Date().getTime()) < daysLimit;
    }

    @Override
    public void initialize() {
        // Every holder stays null until this runs, and the other methods dereference them without
        // checks, so initialize must come before any of them.
        nationalityInfo = new ObservableLiveData<>();
        new androidx.lifecycle.MutableLiveData<>();
        isEmptyData = new androidx.lifecycle.MutableLiveData<>();
        isValidData = new androidx.lifecycle.MutableLiveData<>();
        identificationNumError = new androidx.lifecycle.MutableLiveData<>();
    }

    public final void checkEmptyData() {
        NationalityInfoDataModel data = nationalityInfo.getValue();
        // A null model makes every check see null, so it is reported as empty; otherwise any one
        // blank string or a missing file is enough to set the flag.
        isEmptyData.setValue(TextUtils.isEmpty(data != null ? data.getExpire() : null)
                || TextUtils.isEmpty(data != null ? data.getNumber() : null)
                || TextUtils.isEmpty(data != null ? data.getType() : null)
                || (data != null ? data.getFile() : null) == null);
    }

    public final List<String> getNationalIdTypes() {
        ClaimConfig config = ConfigStore.getClaimConfig();
        List<String> nationalIdTypes = config.getNationalIdTypes();
        return nationalIdTypes;
    }

    public final androidx.lifecycle.MutableLiveData<String> getIdentificationNumError() {
        return identificationNumError;
    }

    public final ObservableLiveData<NationalityInfoDataModel> getNationalityInfo() {
        return nationalityInfo;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getIsEmptyData() {
        return isEmptyData;
    }

    public final androidx.lifecycle.MutableLiveData<Boolean> getIsValidData() {
        return isValidData;
    }

    public final void validateIdentificationNumber() {
        boolean valid = true;
        NationalityInfoDataModel data = nationalityInfo.getValue();
        String number = data != null ? data.getNumber() : null;
        // The range starts at zero, so the pattern itself accepts a blank number and leaves
        // blankness to checkEmptyData; a space or punctuation mark, or a 26th character, fails it.
        if (MobileInputValidator.matchesPattern(number, "^[a-zA-Z0-9]{0,25}$")) {
            // An empty string rather than null lets observers clear any message shown earlier.
            identificationNumError.setValue("");
        } else {
            valid = false;
            identificationNumError.setValue(((LottoApplication)getApplication()).getString(R.string.invalid_identification_num));
        }

        // A failed check does not reset this flag; it reports failure only through the error text.
        if (valid) {
            isValidData.setValue(true);
        }
    }
}
