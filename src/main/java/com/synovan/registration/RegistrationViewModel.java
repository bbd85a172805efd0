/*
 * Runs a two-step sign-up form and the calls around it: loading security questions, countries and
 * nationalities, sending and verifying a mobile OTP, checking the email, registering the user, and
 * merging a stored cart. The view writes its inputs into the MutableLiveData fields.
 * validateRegistrationDetails and then validateSecurityStep copy them into one shared Customer,
 * which registerUser sends unchanged. Results and server errors come back to the view as
 * EventPayload values on navigationEvent and as error strings in the *Error fields. The OTP must
 * be verified, setting otpVerified and otp, before the first step can pass, and each call shows
 * the loader and hides it when its subscription ends.
 */
package com.synovan.registration;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import app.com.networkmanager.error.ApiException;

import com.emirates.loto.R;
import com.synovan.ConfigStore;
import com.synovan.session.SessionStore;
import com.synovan.util.SecurePrefs;
import com.synovan.viewmodel.base.BaseViewModel;
import com.synovan.util2.MobileInputValidator;

import datamanager.model.BaseResponse;
import datamanager.model.addresses.Country;
import datamanager.model.addresses.NationalityData;
import datamanager.model.addresses.ResCountryAndRegions;
import datamanager.model.addresses.ResNationality;
import datamanager.model.buynow.cart.ResMergeCart;
import datamanager.model.securityquestion.SecurityQuestionData;
import datamanager.model.securityquestion.SecurityQuestionResponse;
import datamanager.model.termsandcondition.AgreementNote;
import datamanager.model.userauthentication.Customer;
import datamanager.model.userauthentication.ReqSendOTP;
import datamanager.model.userauthentication.ReqSignUp;
import datamanager.model.userauthentication.ReqVerifyEmail;
import datamanager.model.userauthentication.ReqVerifyOtp;
import datamanager.model.userauthentication.ResSignUp;

import app.address.AddressApiImpl;
import app.auth.AuthApiImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegistrationViewModel extends BaseViewModel {

    // Arabic and Latin letters, space, dot, right single quote and hyphen
    private static final String NAME_REGEX = "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z .\u2019-]*$";
    /**
     * Allowed characters for a security answer: the same letter ranges as names, plus ASCII digits
     * and a set of punctuation; the * quantifier lets the regex itself match an empty string, so
     * whether an empty or null answer passes rests on MobileInputValidator.matchesPattern.
     */
    private static final String SECURITY_ANSWER = "^[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z0-9 -!@#$%_\"\u2019\\^\\&*.\\?]*$";
    /**
     * Needs one or more local-part characters, an @, a domain of letters, digits, dots or hyphens,
     * and a final dot followed only by letters; backtracking lets the domain hold several dots,
     * but a domain without any dot fails.
     */
    private static final String EMAIL_REGEX = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]+$";
    // At least 8 characters with a letter, a digit and a special character, no whitespace
    private static final String PASSWORD_REGEX = "^(?=.{8,})(?=.*[\\u0600-\\u065F\\u066A-\\u06EF\\u06FA-\\u06FFa-zA-Z])(?=.*[\\u0660-\\u06690-9])(?=.*[-.!@#$%_\"\u2019\\^\\&\\?])[^\\s]*$";

    /**
     * One channel for both navigation and server-error events; it holds only the latest payload,
     * so a later setValue replaces an event the view has not yet read.
     */
    private androidx.lifecycle.MutableLiveData<EventPayload> navigationEvent = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Error fields use an empty string to mean the message is cleared, not null.
     */
    private androidx.lifecycle.MutableLiveData<String> securityAnswerError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>  firstNameError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>   lastNameError = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Raw form inputs bound by the view; they reach the server only after a validate method copies
     * them into customer.
     */
    private androidx.lifecycle.MutableLiveData<String> firstName = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> lastName = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> email = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>      isdCode = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> mobileNumber = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>      dob = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>   gender = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> password = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>      confirmPassword = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>   nationalityError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>      countryName = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String> countryFullName = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>   nationality = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Filled by loadCountries and loadNationalities, from the ConfigStore cache or from the
     * network.
     */
    private  androidx.lifecycle.MutableLiveData<List<Country>> countries = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<List<NationalityData>> nationalities = new androidx.lifecycle.MutableLiveData<>();
    private  androidx.lifecycle.MutableLiveData<List<AgreementNote>> agreementNotes = new androidx.lifecycle.MutableLiveData<>();

    /**
     * Starts false in the constructor, becomes true only when verifyOtp succeeds, and is reset to
     * false by each successful sendOtp; validateRegistrationDetails refuses to pass while it is
     * false.
     */
    private  androidx.lifecycle.MutableLiveData<Boolean> otpVerified = new androidx.lifecycle.MutableLiveData<>();
    private  androidx.lifecycle.MutableLiveData<String> securityAnswer = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Held as a string and turned into an int in validateSecurityStep.
     */
    private androidx.lifecycle.MutableLiveData<String> securityQuestionId = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<List<SecurityQuestionData>> securityQuestions = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>  emailError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>      mobileError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>   passwordError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<String>  confirmPasswordError = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData<Boolean> termsAccepted = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Built up across calls and never recreated: validateRegistrationDetails, verifyEmail and
     * validateSecurityStep each overwrite their own fields on this one object, so a retry reuses
     * the values left by earlier attempts.
     */
    private Customer customer = new Customer();
    /**
     * The last OTP the server accepted; cleared by sendOtp's success and whenever validation finds
     * the number unverified, so an old code is not attached to customer.
     */
    public String otp;
    /**
     * Counts finished country and nationality loads, whether from cache or network;
     * finishLoadingIfDone resets it to 0 when it reaches 2.
     */
    private int pendingRequests;

    /**
     * Seeding otpVerified with false keeps the unboxing in validateRegistrationDetails from ever
     * meeting a null value.
     */
    public RegistrationViewModel(Application application) {
        super(application);
        otpVerified.setValue(false);
        otp = null;
    }

    /**
     * Reads isdCode and mobileNumber straight from the LiveData rather than from customer, so an
     * OTP can be sent before any validation has run; the flag value is the literal "register".
     */
    private ReqSendOTP createSendOtpRequest() {

        ReqSendOTP reqSendOTP = new ReqSendOTP();
        reqSendOTP.setIsCustomer("register");
        reqSendOTP.setmIsdCode(isdCode.getValue());
        reqSendOTP.setMobileNumber(mobileNumber.getValue());
        return reqSendOTP;
    }

    private ReqSignUp createSignUpRequest()
    {
        ReqSignUp reqSignUp = new ReqSignUp();
        // The shared customer object is sent, carrying every field set by both validation steps
        // and by verifyEmail.
        reqSignUp.setCustomer(customer);
        return reqSignUp;
    }

    /**
     * Takes the email from the LiveData, which matches what validateRegistrationDetails just
     * copied into customer.
     */
    private ReqVerifyEmail createVerifyEmailRequest() {

        ReqVerifyEmail reqVerifyEmail = new ReqVerifyEmail();
        reqVerifyEmail.setEmail(email.getValue());
        return reqVerifyEmail;
    }

    // Hides the loader once both countries and nationalities have arrived
    private void finishLoadingIfDone() {
        // Example: countries come from cache (count 1), then nationalities arrive from the network
        // (count 2), so the loader hides and the count returns to 0; a failed load does not add to
        // the count and its error handler hides the loader itself.
        if (pendingRequests == 2) {
            hideLoading();
            pendingRequests = 0;
        }
    }

    /**
     * The code is passed in rather than read from the otp field, because that field is set only
     * after the server accepts the code.
     */
    private ReqVerifyOtp createVerifyOtpRequest(String otp) {
        ReqVerifyOtp reqVerifyOtp = new ReqVerifyOtp();
        reqVerifyOtp.setmIsdCode(isdCode.getValue());
        reqVerifyOtp.setMobile(mobileNumber.getValue());
        reqVerifyOtp.setOtp(otp);
        return reqVerifyOtp;
    }

        /**
         * Always hands the throwable to handleError first, then, for an ApiException only, picks
         * an extra reaction from the server's error message string; messages not listed, and other
         * throwable types, get nothing more.
         */
        private void handleRegistrationError(Throwable throwable) {
            handleError(throwable);
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                switch (apiException.getErrorMessage()) {
                    case "OTP_INVALID":
                        // The first three cases forward the server's error code inside the payload
                        // next to the event, so the view can show its own dialog or screen.
                        navigationEvent.setValue(new EventPayload<>(apiException.getErrorCode(), ViewEvent.INVALID_OTP));
                        break;
                    case "OTP_ALREADY_SENT":
                        navigationEvent.setValue(new EventPayload<>(apiException.getErrorCode(), ViewEvent.OTP_ALREADY_SENT));
                        break;
                    case "MOBILE_NUMBER_INVALID":
                        navigationEvent.setValue(new EventPayload<>(apiException.getErrorCode(), ViewEvent.MOBILE_NUMBER_INVALID));
                        break;
                    case "CUSTOMER_EMAIL_EXISTS":
                    case "MOBILE_NUMBER_NOT_VERIFIED":
                    case "MOBILE_NUMBER_EXISTS":
                    case "REQUIRED_PARAMETER_GENDER":
                        // These four cases use the error code as a string resource id for the
                        // toast.
                        showToastFromResource(apiException.getErrorCode());
                        break;
                    case "RECORDS_NOT_FOUND":
                        // Unlike the cases above, this one shows a fixed resource instead of the
                        // server's error code.
                        showToastFromResource(R.string.user_not_registered);
                }
            }
        }

    public androidx.lifecycle.MutableLiveData<String> getEmail() {
        return email;
    }

    public androidx.lifecycle.MutableLiveData<String> getEmailError() {
        return emailError;
    }

    public androidx.lifecycle.MutableLiveData<String> getFirstName() {
        return firstName;
    }

    public androidx.lifecycle.MutableLiveData<String> getFirstNameError() {
        return firstNameError;
    }

    public androidx.lifecycle.MutableLiveData<String> getGender() {
        return gender;
    }

    public androidx.lifecycle.MutableLiveData<String> getLastName() {
        return lastName;
    }

    public androidx.lifecycle.MutableLiveData<String> getLastNameError() {
        return lastNameError;
    }

    public androidx.lifecycle.MutableLiveData<EventPayload> getNavigationEvent() {
        return navigationEvent;
    }

    public androidx.lifecycle.MutableLiveData<String> getMobileNumber() {
        return mobileNumber;
    }

    public androidx.lifecycle.MutableLiveData<String> getMobileError() {
        return mobileError;
    }

    public androidx.lifecycle.MutableLiveData<Boolean> getOtpVerified() {
        return otpVerified;
    }

    public androidx.lifecycle.MutableLiveData<String> getNationality() {
        return nationality;
    }

    public androidx.lifecycle.MutableLiveData<String>  getPassword() {
        return password;
    }

    public androidx.lifecycle.MutableLiveData<String>  getPasswordError() {
        return passwordError;
    }

    public androidx.lifecycle.MutableLiveData<String> getSecurityAnswerError() {
        return securityAnswerError;
    }

    public androidx.lifecycle.MutableLiveData<String> getSecurityAnswer() {
        return securityAnswer;
    }

    public androidx.lifecycle.MutableLiveData<String> getSecurityQuestionId() {
        return securityQuestionId;
    }

    /**
     * No Disposable is kept, so the CheckResult lint is suppressed, and no schedulers are set
     * here. A null response or null data becomes an empty list, and a placeholder question with id
     * 0 and the resource text is put first; e.g. three questions from the server give a list of
     * four, with the placeholder at index 0.
     */
    @SuppressLint("CheckResult")
    public void fetchSecurityQuestions() {

        showLoading();
        AuthApiImpl apiService = new AuthApiImpl();

        apiService.getSecurityQuestionList()
                .subscribe((SecurityQuestionResponse response) -> {
                    hideLoading();

                    List<SecurityQuestionData> securityQuestionData;
                    if (response != null && response.getData() != null) {
                        securityQuestionData = response.getData();
                    } else {
                        securityQuestionData = new ArrayList<>();
                    }
                    // Add a default item
                    SecurityQuestionData defaultQuestion = new SecurityQuestionData();
                    defaultQuestion.setQuesId(0);
                    defaultQuestion.setQuesText(getApplication().getString(R.string.security));
                    // Inserting at index 0 changes the list object returned in the response
                    // itself.
                    securityQuestionData.add(0, defaultQuestion);
                    securityQuestions.setValue(securityQuestionData);

                }, (Throwable throwable) -> {
                    hideLoading();
                    handleRegistrationError(throwable);
                });
    }

    public androidx.lifecycle.MutableLiveData<List<SecurityQuestionData>> getSecurityQuestions() {
        return securityQuestions;
    }

    /**
     * Clears any mobile error before the request. On success it resets otpVerified to false and
     * otp to null, so a freshly sent code has to be verified again before the first step can pass,
     * and then asks the view to open OTP entry.
     */
    @SuppressLint("CheckResult")
    public void sendOtp() {

        mobileError.setValue("");
        showLoading();
        AuthApiImpl apiService = new AuthApiImpl();
        ReqSendOTP reqSendOTP = createSendOtpRequest();
        apiService.sendOtp(reqSendOTP)
                .subscribe((BaseResponse response) -> {
                    hideLoading();
                    otpVerified.setValue(false);
                    otp = null;
                    navigationEvent.setValue(new EventPayload<>(ViewEvent.OPEN_OTP_VERIFICATION));
                }, (Throwable throwable) -> {
                    hideLoading();
                    handleRegistrationError(throwable);
                });
    }

    /**
     * When the message code equals CUSTOMER_REGISTRATION_EMAIL_CONFIRMATION, ignoring case, no
     * session is saved and the view is sent to login. Any other success saves the session, logs a
     * tracking event, and either merges the stored cart or goes home. The loader stays up across
     * the merge until mergeCart's own callbacks hide it.
     */
    @SuppressLint("CheckResult")
    public void registerUser() {
        showLoading();
        AuthApiImpl apiService = new AuthApiImpl();
        ReqSignUp reqSignUp = createSignUpRequest();
        apiService.registerUser(reqSignUp)
                .subscribe((ResSignUp response) -> {
                    if (!response.getMessageCode().equalsIgnoreCase("CUSTOMER_REGISTRATION_EMAIL_CONFIRMATION")) {
                        // The session must be saved before mergeCart, which gets its token from
                        // the same user data.
                        SessionStore.saveSession(response.getUserData());
                        //--Tracking--//
                        trackEvent("user_register", buildCustomerParams());
                        //--Tracking--//
                        if (!TextUtils.isEmpty(SecurePrefs.getInstance().getStringOrNull("cart_id")))
                            mergeCart(response.getUserData().getToken());
                        else {
                            hideLoading();
                            navigationEvent.setValue(new EventPayload<>(ViewEvent.MOVE_TO_HOME));
                        }
                    } else {
                        hideLoading();
                        navigationEvent.setValue(new EventPayload<>(ViewEvent.MOVE_TO_LOGIN));
                    }
                }, (Throwable throwable) -> {
                    hideLoading();
                    handleRegistrationError(throwable);
                });
    }

    /**
     * Step-two fields are copied into customer before any check, so customer changes even when
     * validation fails. requireNonNull throws when no question id has been set, and parseInt
     * throws on a non-numeric id, both before the answer is checked.
     */
    public void validateSecurityStep(){

        customer.setCountryName(countryName.getValue());
        customer.setCountryRegion(" ");
        customer.setNationality(nationality.getValue());
        // Reset to null on every call and set to "1" further down only when termsAccepted is true,
        // so unticking the box after an earlier attempt removes the flag; isValid here depends
        // only on the security answer.
        customer.setTemsAndCondition(null);
        customer.setSecurityAnswer(securityAnswer.getValue());
        customer.setSecurityQuestion(Integer.parseInt(Objects.requireNonNull(securityQuestionId.getValue())));

        boolean isValid = true;

        if (!MobileInputValidator.matchesPattern(securityAnswer.getValue(),SECURITY_ANSWER))
        {
            isValid = false;
            securityAnswerError.setValue(getApplication().getString(R.string.invalid_security_ans));
        }
        else
            securityAnswerError.setValue("");



        if(getTermsAccepted().getValue() != null && getTermsAccepted().getValue())
            customer.setTemsAndCondition("1");

        if (isValid) {
            registerUser();
        }
    }

    /**
     * Copies step-one fields into customer, then runs every check without stopping early, so every
     * failing field gets its message in one pass. mobileError is written by several checks in the
     * order country code, number, positive code, positive number, length, unverified OTP, so the
     * last failing check's message is the one shown.
     */
    public void validateRegistrationDetails() {
        customer.setFirstName(firstName.getValue());
        customer.setLastName(lastName.getValue());
        customer.setEmail(email.getValue());
        customer.setIsd_code(isdCode.getValue());
        customer.setMobileNumber(mobileNumber.getValue());
        customer.setGender(gender.getValue());
        customer.setDob(dob.getValue());

        customer.setPassword(password.getValue());
        customer.setConfirmPassword(confirmPassword.getValue());

        boolean isValid = true;

        if(!MobileInputValidator.matchesPattern(firstName.getValue(), NAME_REGEX)) {
            firstNameError.setValue(getApplication().getString((R.string.invalid_first_name)));
            isValid = false;
        }
        else {
            firstNameError.setValue("");
        }

        if(!MobileInputValidator.matchesPattern(lastName.getValue(),NAME_REGEX)) {
            lastNameError.setValue(getApplication().getString(R.string.invalid_last_name));
            isValid = false;
        }
        else {
            lastNameError.setValue("");
        }

        mobileError.setValue("");
        if(!MobileInputValidator.isValidCountryCode(customer.getIsd_code()))
        {
            mobileError.setValue(getApplication().getString(R.string.invalid_cc));
            isValid = false;
        }

        if(!MobileInputValidator.isValidMobileNumber(customer.getMobileNumber())) {
            mobileError.setValue(getApplication().getString(R.string.invalid_mobile));
            isValid = false;
        }
        if(!MobileInputValidator.isPositiveNumber(customer.getIsd_code())) {
            mobileError.setValue(getApplication().getString(R.string.invalid_cc));
            isValid = false;
        }
        if(!MobileInputValidator.isPositiveNumber(customer.getMobileNumber())) {
            mobileError.setValue(getApplication().getString(R.string.invalid_mobile));
            isValid = false;
        }

        // Example: isd "44" and mobile "7123456789" give a 12-character string, which passes a
        // configured limit of 12 and fails a limit of 11; the limit is also shown in the message.
        Integer mobileLength = ConfigStore.getMobileConfig().getMobileLegth();
        if (customer.getIsd_code().concat(customer.getMobileNumber()).length() > mobileLength) {
            mobileError.setValue(getApplication().getString(R.string.mobile_number_limit_exceed, mobileLength));
            isValid = false;
        }

        if(!MobileInputValidator.matchesPattern(customer.getEmail(),EMAIL_REGEX)) {
            emailError.setValue(getApplication().getString(R.string.invalid_email));
            isValid = false;
        }
        else {
            emailError.setValue("");
        }

        // When the number is unverified, otp is cleared as well; otherwise the accepted code is
        // attached to customer for the sign-up request.
        if(!otpVerified.getValue()) {
            mobileError.setValue(getApplication().getString(R.string.mobile_number_not_verifed));
            isValid = false;
            otp = null;
        }else {
            customer.setOtp(otp);
        }

        // A password that fails the pattern clears the inline error and raises SHOW_PASSWORD_ERROR
        // instead of setting a message; the confirm-password match is checked only once the
        // pattern passes.
        if(!MobileInputValidator.matchesPattern(password.getValue(),PASSWORD_REGEX)) {
            isValid = false;
            passwordError.setValue("");
            navigationEvent.setValue(new EventPayload<>(ViewEvent.SHOW_PASSWORD_ERROR));
        } else {
            if (password.getValue().equals(confirmPassword.getValue())) {
                passwordError.setValue("");
                confirmPasswordError.setValue("");
            } else {
                isValid = false;
                confirmPasswordError.setValue(getApplication().getString(R.string.new_pswd_old_pswd_not_matches));
            }
        }

        if(isValid){
            // Clears mobileError once more, since earlier checks may have set it during this pass.
            mobileError.setValue("");
            // With no email, server email verification is skipped and the flow moves straight on.
            // Otherwise verifyEmail sends MOVE_NEXT only after the server accepts the email.
            if (TextUtils.isEmpty(customer.getEmail())) {
                navigationEvent.setValue((new EventPayload<>(ViewEvent.MOVE_NEXT)));
            } else {
                verifyEmail();
            }
        }
    }

    /**
     * On success customer is marked emailVerified "1" before MOVE_NEXT, so the later sign-up
     * request carries the flag; on failure the step does not advance and customer is left as it
     * was.
     */
    @SuppressLint("CheckResult")
    public void verifyEmail() {
        showLoading();
        AuthApiImpl apiService = new AuthApiImpl();
        ReqVerifyEmail reqVerifyEmail = createVerifyEmailRequest();
        apiService.verifyEmail(reqVerifyEmail)
                .subscribe((BaseResponse response) -> {
                    hideLoading();
                    customer.setEmailVerified("1");
                    navigationEvent.setValue((new EventPayload<>(ViewEvent.MOVE_NEXT)));

                }, (Throwable throwable) -> {
                    hideLoading();
                    handleRegistrationError(throwable);
                });
    }

    /**
     * Sends the cart id stored in SecurePrefs together with the new session token, and on success
     * stores the cart id the server returns in its place.
     */
    @SuppressLint("CheckResult")
    public void mergeCart(String sToken) {
        showLoading();
        AuthApiImpl apiService = new AuthApiImpl();
        apiService.mergeCart(SecurePrefs.getInstance().getStringOrNull("cart_id"),sToken)
                .subscribe((ResMergeCart response) -> {
                    hideLoading();
                    SecurePrefs.getInstance().putString("cart_id",response.getCartData().getCartId());
                    navigationEvent.setValue(new EventPayload<>(ViewEvent.MOVE_TO_HOME));
                }, (Throwable throwable) -> {
                    hideLoading();
                    handleRegistrationError(throwable);
                    // On failure the stored cart id is removed so later sessions do not try to
                    // merge it again, and the user still moves on to home.
                    SecurePrefs.getInstance().remove("cart_id");
                    navigationEvent.setValue(new EventPayload<>(ViewEvent.MOVE_TO_HOME));
                });
    }

    /**
     * On success marks the number verified, stores the accepted code for
     * validateRegistrationDetails, clears the mobile error and emits OTP_VERIFIED; on failure
     * otpVerified and otp keep their earlier values.
     */
    @SuppressLint("CheckResult")
    public void verifyOtp(String sOtp) {
        // Show loading
        showLoading();
        AuthApiImpl apiService = new AuthApiImpl();
        ReqVerifyOtp reqVerifyOtp = createVerifyOtpRequest(sOtp);
        apiService.verifyOtpRegistration(reqVerifyOtp)
                .subscribe((BaseResponse response) -> {
                    hideLoading();
                    otpVerified.setValue(true);
                    otp = sOtp;
                    mobileError.setValue("");
                    navigationEvent.setValue(new EventPayload<>(ViewEvent.OTP_VERIFIED));
                }, (Throwable throwable) -> {
                    hideLoading();
                    handleRegistrationError(throwable);
                });
    }

    /**
     * Left empty; each screen starts its loading by calling the load and fetch methods directly.
     */
    @Override
    public void initialize() {
    }

    /**
     * On the network path the count goes up only on success, a null response or null list becomes
     * an empty list, and filterCountries gets the list before it is published; on failure the
     * loader is hidden at once.
     */
    @SuppressLint("CheckResult")
    public void loadCountries() {
        // A non-empty cached list is published without a network call and still counts as one
        // finished load in pendingRequests.
        List<Country> cached = ConfigStore.getCountries();
        if (cached != null && !cached.isEmpty()) {
            countries.setValue(cached);
            pendingRequests++;
            finishLoadingIfDone();
            return;
        }
        showLoading();
        AddressApiImpl apiService = new AddressApiImpl();
        apiService.getCountriesAndRegions()
                .subscribe((ResCountryAndRegions response) -> {
                    pendingRequests++;
                    List<Country> temp;
                    if (response != null && response.getCountries() != null) {
                        temp = response.getCountries();
                    } else {
                        temp = new ArrayList<>();
                    }
                    filterCountries(temp);
                    countries.setValue(temp);
                    finishLoadingIfDone();
                }, (Throwable throwable) -> {
                    handleRegistrationError(throwable);
                    hideLoading();
                });
    }

    /**
     * Works like loadCountries for nationalities and shares pendingRequests with it, so the loader
     * hides only after both loads have finished.
     */
    @SuppressLint("CheckResult")
    public void loadNationalities() {
        // A non-empty cached list is published without a network call and still counts as one
        // finished load in pendingRequests.
        List<NationalityData> cached = ConfigStore.getNationalities();
        if (cached != null && !cached.isEmpty()) {
            nationalities.setValue(cached);
            pendingRequests++;
            finishLoadingIfDone();
            return;
        }

        showLoading();
        AddressApiImpl apiService = new AddressApiImpl();
        apiService.getNationalities()
                .subscribe((ResNationality response) -> {
                    pendingRequests++;
                    List<NationalityData> nationalityData;
                    if (response != null && response.getNationalityData() != null) {
                        nationalityData = response.getNationalityData();
                    } else {
                        nationalityData = new ArrayList<>();
                    }
                    // The list is handed to filterNationalities and then the same list object is
                    // published.
                    filterNationalities(nationalityData);
                    nationalities.setValue(nationalityData);
                    finishLoadingIfDone();
                }, (Throwable throwable) -> {
                    hideLoading();
                    handleRegistrationError(throwable);
                });
    }

    public androidx.lifecycle.MutableLiveData<List<AgreementNote>> getAgreementNotes() {
        return agreementNotes;
    }

    /**
     * Read by validateSecurityStep, where a null value counts as not accepted.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> getTermsAccepted() {
        return termsAccepted;
    }

    public androidx.lifecycle.MutableLiveData<String> getConfirmPassword() {
        return confirmPassword;
    }

    public androidx.lifecycle.MutableLiveData<String> getConfirmPasswordError() {
        return confirmPasswordError;
    }

    public androidx.lifecycle.MutableLiveData<String> getNationalityError() {
        return nationalityError;
    }

    public androidx.lifecycle.MutableLiveData<String> getCountryName() {
        return countryName;
    }

    public androidx.lifecycle.MutableLiveData<String> getCountryFullName() {
        return countryFullName;
    }

    public androidx.lifecycle.MutableLiveData<String> getIsdCode() {
        return isdCode;
    }

    public androidx.lifecycle.MutableLiveData<List<Country>> getCountries() {
        return countries;
    }

    public androidx.lifecycle.MutableLiveData<String> getDob() {
        return dob;
    }
}
