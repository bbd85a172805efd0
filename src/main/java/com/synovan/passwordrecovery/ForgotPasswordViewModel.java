/*
 * Drives the forgot-password and change-password screens. Each public method shows the loader and
 * sends one request through a repository or an AuthApiImpl created on the spot. It then hides the
 * loader and reports through one of two event holders. Saved security questions go to
 * savedQuestionResult. Every other success, and most server errors, go to passwordResult as an
 * Outcome tagged with a PasswordStatus. All failures pass through handlePasswordError, which calls
 * the base handleError first and then turns known ApiException message strings into statuses. No
 * state links the requests, so callers carry values such as the reset token from one step into the
 * next.
 */
package com.synovan.passwordrecovery;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.com.networkmanager.error.ApiException;

import com.synovan.events.SingleLiveEvent;
import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.forgotPass.ChangePassword.ChangePaswordData;
import datamanager.model.forgotPass.ForgotPassData;
import datamanager.model.forgotPass.changePass.ChangePassData;
import datamanager.model.securityquestion.CustomerSavedQueResponse;
import datamanager.model.securityquestion.CustomerSavedQuestionRequest;
import datamanager.model.securityquestion.ErrorModel;
import datamanager.model.securityquestion.MatchSecurityQuestionRequest;
import datamanager.model.userauthentication.ReqSendOTP;
import datamanager.model.userauthentication.ReqVerifyOtp;

import app.auth.AuthApiImpl;
import app.forgotpass.ForgotPassRepository;
import app.forgotpass.changepass.ChangePassRepository;
import app.forgotpass.changepassword.ChangePasswordRepository;

public class ForgotPasswordViewModel extends BaseViewModel {

    /**
     * Plain LiveData holders for the new password and its confirmation. They are created in the
     * constructor and only handed out; this class never writes them.
     */
    private MutableLiveData<String> passwordLiveData;
    private MutableLiveData<String> confirmLiveData;

    /**
     * savedQuestionResult carries only the raw saved-question response. passwordResult is the
     * shared channel for every other step, so observers must switch on the Outcome's
     * PasswordStatus rather than on which method was called.
     */
    private SingleLiveEvent<CustomerSavedQueResponse> savedQuestionResult = new SingleLiveEvent<>();
    private SingleLiveEvent<Outcome> passwordResult = new SingleLiveEvent<>();

    public ForgotPasswordViewModel(Application application) {
        super(application);
        passwordLiveData = new MutableLiveData<>();
        confirmLiveData = new MutableLiveData<>();
    }

    /**
     * Nothing to set up, because the LiveData holders are made in the constructor.
     */
    @Override
    public void initialize() {

    }

    /**
     * Returns passwordLiveData; this class tracks no disposables.
     */
    public MutableLiveData<String> getDisposables() {
        return passwordLiveData;
    }

    public SingleLiveEvent<CustomerSavedQueResponse> getSavedQuestionLiveData() {
        return savedQuestionResult;
    }
    public MutableLiveData<String> getConfirmLiveData() {
        return confirmLiveData;
    }
    public SingleLiveEvent<Outcome> getPasswordResultLiveData() {
        return passwordResult;
    }

    /**
     * sendOtpForPassword is the only caller and always passes "resetpass" as isCustomer.
     */
    private ReqSendOTP buildSendOtpRequest(String isdCode, String mobileNumber, String isCustomer) {
        ReqSendOTP reqSendOTP = new ReqSendOTP();
        reqSendOTP.setmIsdCode(isdCode);
        reqSendOTP.setMobileNumber(mobileNumber);
        reqSendOTP.setIsCustomer(isCustomer);
        return reqSendOTP;
    }

    /**
     * The parameter order (otp, ISD code, mobile) differs from buildSendOtpRequest, and
     * verifyOtpForPassword passes its arguments in this same order.
     */
    private ReqVerifyOtp buildVerifyOtpRequest(String mOtpToVerify, String mIsdCode, String mobileNumber) {
        ReqVerifyOtp reqVerifyOtp = new ReqVerifyOtp();
        reqVerifyOtp.setMobile(mobileNumber);
        reqVerifyOtp.setmIsdCode(mIsdCode);
        reqVerifyOtp.setOtp(mOtpToVerify);

        return reqVerifyOtp;
    }

    /**
     * Runs the base handleError for every failure. For an ApiException it then maps the server's
     * message string to an index, and the index to an Outcome on passwordResult. For example,
     * "SERVER_IN_UPGRADE" becomes 7 and posts INTERNAL_ERROR. An unlisted message leaves errorId
     * at -1, so nothing is posted. Failures that are not an ApiException also get only
     * handleError.
     */
    private void handlePasswordError(Throwable t) {
        handleError(t);
        if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            // -1 marks an unknown message, and no case in the second switch matches it.
            int errorId = -1;
            switch (apiException.getErrorMessage()) {
                case "OTP_INVALID":
                    errorId = 0;
                    break;
                case "PASSWORD_CHARACTERS_INVALID":
                    errorId = 1;
                    break;
                case "RECORDS_NOT_FOUND":
                    errorId = 2;
                    break;
                case "NOT_REGISTRATION":
                    errorId = 3;
                    break;
                case "MIN_PASSWORD_LENGTH":
                    errorId = 4;
                    break;

                case "PASSWORD_NOT_MATCHED":
                    errorId = 5;
                    break;
                case "MOBILE_NUMBER_INVALID":
                    errorId = 6;
                    break;
                case "SERVER_IN_UPGRADE":
                    errorId = 7;
                    break;
                case "MIN_PASSWORD_USE":
                    errorId = 8;
                    break;
                case "MAX_PASSWORD_LENGTH":
                    errorId = 9;
                    break;
                case "DIFFERENT_FROM_EMAIL":
                    errorId = 10;
                    break;
                case "INVALID_RESET_PASSWORD_TOKEN":
                    errorId = 11;
                    break;
                case "REQUEST_PARAMETERS_ERROR":
                    errorId = 12;
                    break;
                case "NO_SECURITY_QUESTION_SAVED":
                    errorId = 13;
                    break;
                case "INVALID_SECURITY_ANSWER":
                    errorId = 14;
                    break;
                case "EMAIL_NOT_VERIFIED":
                    errorId = 15;
                    break;
                case "INVALID_CUSTOMER":
                    errorId = 16;
                    break;
                case "DOB_MISMATCHED":
                    errorId = 17;
                    break;
                case "CURRENT_PASSWORD_INVALID":
                    errorId = 18;
                    break;
                case "PASSWORD_ALREADY_USED":
                    errorId = 19;
                    break;
                case "OTP_ALREADY_SENT":
                    errorId = 20;
                    break;
            }
            // Most ids post a bare status. INVALID_OTP keeps the server error code as data. Id 12
            // shows a toast instead, so passwordResult observers never see
            // REQUEST_PARAMETERS_ERROR.
            switch (errorId) {
                case 0:
                    passwordResult.setValue(new Outcome(apiException.getErrorCode(), PasswordStatus.INVALID_OTP));
                    break;
                case 1:
                    passwordResult.setValue(new Outcome(PasswordStatus.PASSWORD_CHARACTERS_INVALID));
                    break;
                case 2:
                    passwordResult.setValue(new Outcome(PasswordStatus.RECORDS_NOT_FOUND));
                    break;
                case 3:
                    passwordResult.setValue(new Outcome(PasswordStatus.NOT_REGISTRATION));
                    break;
                case 4:
                    passwordResult.setValue(new Outcome(PasswordStatus.MIN_PASSWORD_LENGTH));
                    break;
                case 5:
                    passwordResult.setValue(new Outcome(PasswordStatus.PASSWORD_NOT_MATCHED));
                    break;
                case 6:
                    passwordResult.setValue(new Outcome(PasswordStatus.MOBILE_NUMBER_INVALID));
                    break;
                case 7:
                    passwordResult.setValue(new Outcome(PasswordStatus.INTERNAL_ERROR));
                    break;
                case 8:
                    passwordResult.setValue(new Outcome(PasswordStatus.MIN_PASSWORD_USE));
                    break;
                case 9:
                    passwordResult.setValue(new Outcome(PasswordStatus.MAX_PASSWORD_LENGTH));
                    break;
                case 10:
                    passwordResult.setValue(new Outcome(PasswordStatus.DIFFERENT_FROM_EMAIL));
                    break;
                case 11:
                    passwordResult.setValue(new Outcome(PasswordStatus.INVALID_RESET_PASSWORD_TOKEN));
                    break;
                case 12:
                    showToastFromResource(apiException.getErrorCode());
                    break;
                // Five security-question failures share one status, and the ErrorModel wrapping
                // the error code is what tells them apart.
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                    passwordResult.setValue(new Outcome(new ErrorModel(apiException.getErrorCode()), PasswordStatus.SECURITY_QUES_EROR));
                    break;
                case 18:
                    passwordResult.setValue(new Outcome(PasswordStatus.CURRENT_PASSWORD_INVALID));
                    break;
                case 19:
                    passwordResult.setValue(new Outcome(PasswordStatus.PASSWORD_ALREADY_USED));
                    break;
                case 20:
                    passwordResult.setValue(new Outcome(PasswordStatus.OTP_ALREADY_SENT));
                    break;

            }
        }
    }

    /**
     * Sends the forgot-password request. Only a response code of 200 hides the loader and posts
     * SUCCESS with the message code as data; any other code posts nothing. The Disposable from
     * subscribe is not kept, which the CheckResult suppression allows.
     */
    @SuppressLint("CheckResult")
    public void resetPassword(ForgotPassData request) {
        showLoading();
        ForgotPassRepository forgotPassRepository = new ForgotPassRepository();
        forgotPassRepository.forgotPassEmail(request).subscribe(resetPasswordRes -> {
            if (resetPasswordRes.getCode() == 200) {
                String userMessage = resetPasswordRes.getMessageCode();
                hideLoading();
                passwordResult.setValue(new Outcome(userMessage, PasswordStatus.SUCCESS));
            }
        }, throwable -> {
            hideLoading();
            handlePasswordError(throwable);
        });
    }

    /**
     * Follows the same pattern as resetPassword but goes through ChangePassRepository. A
     * CURRENT_PASSWORD_INVALID or PASSWORD_ALREADY_USED message comes back as its own status.
     */
    @SuppressLint("CheckResult")
    public void changePassword(ChangePassData request) {
        showLoading();

        ChangePassRepository body = new ChangePassRepository();
        body.changePass(request).subscribe(resetPasswordRes -> {
            if (resetPasswordRes.getCode() == 200) {
                String userMessage = resetPasswordRes.getMessageCode();
                hideLoading();
                passwordResult.setValue(new Outcome(userMessage, PasswordStatus.SUCCESS));
            }
        }, throwable -> {
            hideLoading();
            handlePasswordError(throwable);
        });


    }

    /**
     * No response code is checked here, so any successful emission goes straight to
     * savedQuestionResult. Errors still go to passwordResult, so a screen asking for questions
     * must observe both holders.
     */
    @SuppressLint("CheckResult")
    public void fetchSavedQuestion(CustomerSavedQuestionRequest request) {
        showLoading();
        ForgotPassRepository forgotPassRepository = new ForgotPassRepository();
        forgotPassRepository.getSecurityQuestion(request).subscribe(savedQuestionResponse -> {
            hideLoading();
            savedQuestionResult.setValue(savedQuestionResponse);


        }, throwable -> {
            hideLoading();
            handlePasswordError(throwable);
        });
    }

    /**
     * Posts MATCH_QUESTION with the token string as data. An INVALID_SECURITY_ANSWER error instead
     * lands in SECURITY_QUES_EROR with its error code.
     */
    @SuppressLint("CheckResult")
    public void matchSecurityQuestion(MatchSecurityQuestionRequest request) {
        showLoading();
        ForgotPassRepository matchSecurityQuestionBody = new ForgotPassRepository();
        matchSecurityQuestionBody.matchSecurityQuestion(request).subscribe(matchestionResponse -> {
            hideLoading();
            // A matched answer carries the reset token on to ChangePasswordFragment.
            passwordResult.setValue(new Outcome(matchestionResponse.getRpToken().getToken(), PasswordStatus.MATCH_QUESTION));
        }, throwable -> {
            hideLoading();
            handlePasswordError(throwable);
        });
    }

    /**
     * The token travels as a separate argument from the request body. Success handling matches
     * resetPassword and posts SUCCESS only on code 200.
     */
    @SuppressLint("CheckResult")
    public void changePasswordWithToken(String token, ChangePaswordData request) {
        showLoading();
        ChangePasswordRepository body = new ChangePasswordRepository();
        body.changePassword(token, request).subscribe(resetPasswordRes -> {
            if (resetPasswordRes.getCode() == 200) {
                String userMessage = resetPasswordRes.getMessageCode();
                hideLoading();
                passwordResult.setValue(new Outcome(userMessage, PasswordStatus.SUCCESS));

            }
        }, throwable -> {
            hideLoading();
            handlePasswordError(throwable);
        });


    }

    /**
     * Any successful reply, whatever it contains, posts OPEN_OTP_VERIFICATION with no data. An
     * OTP_ALREADY_SENT error comes back as its own status.
     */
    @SuppressLint("CheckResult")
    public void sendOtpForPassword(String isdCode, String mobileNumber) {
        showLoading();
        AuthApiImpl authApi = new AuthApiImpl();
        authApi.sendOtp(buildSendOtpRequest(isdCode, mobileNumber, "resetpass"))
                .subscribe(response -> {
                    hideLoading();
                    passwordResult.setValue(new Outcome(PasswordStatus.OPEN_OTP_VERIFICATION));
                }, throwable -> {
                    hideLoading();
                    handlePasswordError(throwable);
                });
    }

    /**
     * The whole verify response is posted as data with OTP_VERIFIED. Because passwordResult holds
     * a raw Outcome, getData() yields Object, and the observer must know the type for each status.
     */
    @SuppressLint("CheckResult")
    public void verifyOtpForPassword(String mOtpToVerify, String mIsdCode, String mobileNumber) {
        showLoading();
        AuthApiImpl authApi = new AuthApiImpl();
        authApi.verifyOtpForgotPwd(buildVerifyOtpRequest(mOtpToVerify, mIsdCode, mobileNumber))
                .subscribe(response -> {
                    hideLoading();
                    passwordResult.setValue(new Outcome(response, PasswordStatus.OTP_VERIFIED));
                }, throwable -> {
                    hideLoading();
                    handlePasswordError(throwable);
                });
    }

}
