/*
 * Drives the edit-profile screen by calling the auth and profile APIs and reporting outcomes
 * through LiveData. Each network method shows loading, subscribes to an Rx call, and hides loading
 * on both success and failure. A success posts an EventPayload with a ViewEvent to the single
 * result stream. A failure goes to handleProfileError, which maps known API error messages to
 * result events or toasts. sendOtp takes its ISD code and mobile number from LiveData fields that
 * the screen must fill before calling it.
 */
package com.synovan.profile.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import app.com.networkmanager.error.ApiException;

import com.emirates.loto.R;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.registration.EventPayload;
import com.synovan.registration.ViewEvent;

import app.auth.AuthApiImpl;
import app.profile.ProfileRepository;

import datamanager.model.editProfile.GetProfileData;
import datamanager.model.userauthentication.ReqSendOTP;
import datamanager.model.userauthentication.ReqVerifyOtp;

public class EditProfileViewModel extends BaseViewModel {

    private MutableLiveData<String> nameError = new MutableLiveData<>();


    private MutableLiveData<String> lastNameError = new MutableLiveData<>();

    private MutableLiveData<String> emailError = new MutableLiveData<>();
    private MutableLiveData<String> otpError = new MutableLiveData<>();
    /**
     * Set true after a successful verification and false after each new OTP is sent.
     */
    private MutableLiveData<Boolean> otpVerified = new MutableLiveData<>();

    private MutableLiveData<String> mobileError = new MutableLiveData<>();

    private MutableLiveData<String> dobError = new MutableLiveData<>();

    private MutableLiveData<String> genderError = new MutableLiveData<>();


    private MutableLiveData<String> isdCode = new MutableLiveData<>();
    private MutableLiveData<String> mobileNumber = new MutableLiveData<>();


    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> formValid = new MutableLiveData<>();

    /**
     * Single event stream that the screen observes; the ViewEvent inside each payload tells it
     * which outcome occurred.
     */
    private MutableLiveData<EventPayload> result = new MutableLiveData<>();

    public EditProfileViewModel(Application application) {
        super(application);
    }


    /**
     * On success, clears the OTP error and posts OTP_VERIFIED carrying the entered otp string as
     * its payload.
     */
    @SuppressLint("CheckResult")
    public void verifyOtp(String otp, String isdCode, String mobile) {
        showLoading();
        ReqVerifyOtp body = new ReqVerifyOtp();
        body.setmIsdCode(isdCode);
        body.setMobile(mobile);
        body.setOtp(otp);
        new AuthApiImpl().verifyOtpRegistration(body).subscribe(response -> {
            hideLoading();
            otpVerified.setValue(true);
            otpError.setValue("");
            result.setValue(new EventPayload<>(otp, ViewEvent.OTP_VERIFIED));
        }, throwable -> {
            hideLoading();
            handleProfileError(throwable);
        });
    }

    /**
     * Same flow as fetchProfile, but the success event is SAVED_PROFILE_DATA instead of
     * GET_PROFILE_DATA.
     */
    @SuppressLint("CheckResult")
    public void saveProfile(GetProfileData data, String token) {
        showLoading();
        new ProfileRepository().saveProfile(data, token).subscribe(response -> {
            hideLoading();
            // Hands the response to the one-argument saveProfile overload before the event is
            // posted.
            saveProfile(response);
            result.setValue(new EventPayload<>(response, ViewEvent.SAVED_PROFILE_DATA));
        }, throwable -> {
            hideLoading();
            handleProfileError(throwable);
        });
    }

    @SuppressLint("CheckResult")
    public void fetchProfile(String token) {
        showLoading();
        // The response goes through the same one-argument saveProfile as a save, then is posted as
        // GET_PROFILE_DATA.
        new ProfileRepository().getProfile(token).subscribe(response -> {
            hideLoading();
            saveProfile(response);
            result.setValue(new EventPayload<>(response, ViewEvent.GET_PROFILE_DATA));
        }, throwable -> {
            hideLoading();
            handleProfileError(throwable);
        });
    }

    @SuppressLint("CheckResult")
    public void sendOtp() {
        ReqSendOTP reqSendOTP = new ReqSendOTP();
        // The request is flagged with "register" as the customer type.
        reqSendOTP.setIsCustomer("register");
        // Reads the current LiveData values, which are null if nothing was set beforehand.
        reqSendOTP.setmIsdCode(getIsdCode().getValue());
        reqSendOTP.setMobileNumber(getMobileNumber().getValue());
        showLoading();
        new AuthApiImpl().sendOtp(reqSendOTP).subscribe(response -> {
            hideLoading();
            // Marks the number unverified until verifyOtp succeeds, then posts
            // OPEN_OTP_VERIFICATION with no data.
            otpVerified.setValue(false);
            result.setValue(new EventPayload<>(ViewEvent.OPEN_OTP_VERIFICATION));

        }, throwable -> {
            hideLoading();
            handleProfileError(throwable);
        });
    }

    private void handleProfileError(Throwable throwable) {
        // Base handling runs for every error; the switch below only adds screen-specific reactions
        // for ApiException.
        handleError(throwable);
        if (throwable instanceof ApiException) {
            ApiException exception = (ApiException) throwable;
            switch (exception.getErrorMessage()) {

                // OTP errors become result events that carry the error code as payload.
                case "OTP_INVALID":
                    result.setValue(new EventPayload<>(exception.getErrorCode(), ViewEvent.INVALID_OTP));
                    break;
                case "OTP_ALREADY_SENT":
                    result.setValue(new EventPayload<>(exception.getErrorCode(), ViewEvent.OTP_ALREADY_SENT));
                    break;
                // these errors carry the message resource to show
                case "MOBILE_NUMBER_EXISTS":
                case "MOBILE_NUMBER_NOT_VERIFIED":
                case "INVALID_GENDER":
                case "CUSTOMER_EMAIL_EXISTS":
                case "MOBILE_NUMBER_INVALID":
                case "CUSTOMER_EMAIL_INVALID":
                case "EMAIL_NOT_VERIFIED":
                case "REQUIRED_PARAMETER_GENDER":
                    // Here the error code is used as a string resource id for the toast.
                    showToastFromResource(exception.getErrorCode());
                    break;
                case "RECORDS_NOT_FOUND":
                    // This one uses a fixed message resource rather than the error code.
                    showToastFromResource(R.string.user_not_registered);
                    break;
                // Any other message gets no handling beyond handleError.
                default:
                    break;
            }

        }
    }

    /**
     * Each returned watcher posts TEXT_CHANGE_LISTNER after every edit, so the screen can react to
     * any change in the fields it is attached to.
     */
    public TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                result.setValue(new EventPayload<>(ViewEvent.TEXT_CHANGE_LISTNER));
            }
        };
    }


    @Override
    public void initialize() {

    }

    public MutableLiveData<String> getNameError() {
        return nameError;
    }


    public MutableLiveData<String> getLastNameError() {
        return lastNameError;
    }

    public MutableLiveData<String> getMobileError() {
        return mobileError;
    }
    public MutableLiveData<String> getGenderError() {
        return genderError;
    }


    public MutableLiveData<String> getEmailError() {
        return emailError;
    }

    public MutableLiveData<String> getOtpError() {
        return otpError;
    }

    public MutableLiveData<Boolean> getOtpVerified() {
        return otpVerified;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }


    public MutableLiveData<Boolean> isFormValid() {
        return formValid;
    }

    public MutableLiveData<String> getDobError() {
        return dobError;
    }

    public MutableLiveData<EventPayload> getResult() {
        return result;
    }

    public MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }

    /**
     * The screen sets this together with getMobileNumber before calling sendOtp.
     */
    public MutableLiveData<String> getIsdCode() {
        return isdCode;
    }


}
