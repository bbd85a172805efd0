/*
 * Serves as the customer record in both directions: ReqSignUp nests it under the customer key, and
 * so does UserData, which ResSignUp carries as data. Gson maps each annotated field to its key;
 * strings left unset stay null and ints stay 0. The exception is verified_email, which starts as
 * "0". Gson never writes or reads the transient fields below; they carry values only through their
 * setters and getters.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Customer {

    /**
     * create_address is kept as the string sent, with no conversion to a flag.
     */
    @SerializedName("create_address")
    private String mAddressCreated;
    @SerializedName("dob")
    private String mDob;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("firstname")
    private String mFirstName;
    @SerializedName("gender")
    private String mGender;
    @SerializedName("customer_id")
    private String mCustomerId;
    @SerializedName("lastname")
    private String mLastName;
    @SerializedName("mobile_number")
    private String mMobileNumber;
    @SerializedName("country_code")
    private String mCountryCode;
    @SerializedName("customer_nationality")
    private String mNationality;
    /**
     * password and password_confirmation are plain string fields sent as given; nothing here
     * checks that they match.
     */
    @SerializedName("password")
    private String mPassword;
    @SerializedName("password_confirmation")
    private String mConfirmPassword;
    @SerializedName("customer_country_name")
    private String mCountryName;
    @SerializedName("customer_region")
    private String mCountryRegion;
    /**
     * term_agreement is held as a string, and its getter and setter are spelled
     * getTemsAndCondition and setTemsAndCondition.
     */
    @SerializedName("term_agreement")
    private String mTermsAndCondition;
    @SerializedName("otp")
    private String otp;
    @SerializedName("security_answer")
    private String securityAnswer;
    /**
     * An int id under security_question_id; it is 0 when the key is missing or never set.
     */
    @SerializedName("security_question_id")
    private int securityQuestion;
    /**
     * push_notification_count as an int, read through getmPushCount and written by setmPushCount.
     */
    @SerializedName("push_notification_count")
    private int mPushCount;
    /**
     * Starts as "0". A Customer built in code sends "0" unless setEmailVerified changes it, and a
     * parsed one keeps "0" when the JSON lacks the key, because Gson runs this initializer through
     * the implicit no-arg constructor.
     */
    @SerializedName("verified_email")
    private String mEmailVerified = "0";
    /**
     * Uses the raw name isd_code, with accessors getIsd_code and setIsd_code. It is a separate
     * field from mCountryCode, which maps to country_code.
     */
    @SerializedName("isd_code")
    private String isd_code;
    /**
     * Maps customer_unique_id, which is distinct from mCustomerId under customer_id.
     */
    @SerializedName("customer_unique_id")
    private String mUserId;
    /**
     * Both flags are booleans and read as false when their keys are absent; custom_email_address
     * arrives as isCustomEmail.
     */
    @SerializedName("has_claim_profile")
    private boolean hasClaimProfile;
    @SerializedName("custom_email_address")
    private boolean isCustomEmail;


    /**
     * transient makes Gson skip these seven fields in both directions, so values set here never
     * reach a request and are never filled from a response.
     */
    private transient String mCountry;
    private transient String mEmailNotification;
    private transient String mSmsNotification;
    private transient String appNotification;
    private transient String mStoreId;
    private transient String mIdType;
    private transient String mIdNumber;


    public String getAddressCreated() {
        return mAddressCreated;
    }

    /**
     * Reads a transient field, so it returns only what setAppNotification stored, never a server
     * value.
     */
    public String getAppNotification() {
        return appNotification;
    }

    public String getConfirmPassword() {
        return mConfirmPassword;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public String getCountryName() {
        return mCountryName;
    }

    public String getCountryRegion() {
        return mCountryRegion;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getDob() {
        return mDob;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getEmailNotification() {
        return mEmailNotification;
    }

    public String getEmailVerified() {
        return mEmailVerified;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getGender() {
        return mGender;
    }

    public String getIdNumber() {
        return mIdNumber;
    }

    public String getIdType() {
        return mIdType;
    }

    public String getIsd_code() {
        return isd_code;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getMobileNumber() {
        return mMobileNumber;
    }

    public String getNationality() {
        return mNationality;
    }

    public String getOtp() {
        return otp;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public int getSecurityQuestion() {
        return securityQuestion;
    }

    public String getSmsNotification() {
        return mSmsNotification;
    }

    public String getStoreId() {
        return mStoreId;
    }

    public String getTemsAndCondition() {
        return mTermsAndCondition;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * Returns the same mFirstName field as getFirstName.
     */
    public String getmFirstName() {
        return mFirstName;
    }

    public int getmPushCount() {
        return mPushCount;
    }

    public boolean isCustomEmail() {
        return isCustomEmail;
    }

    public boolean isHasClaimProfile() {
        return hasClaimProfile;
    }

    public void setAddressCreated(String addressCreated) {
        this.mAddressCreated = addressCreated;
    }

    public void setAppNotification(String appNotification) {
        this.appNotification = appNotification;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.mConfirmPassword = confirmPassword;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.mCountryName = countryName;
    }

    public void setCountryRegion(String countryRegion) {
        this.mCountryRegion = countryRegion;
    }

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    public void setDob(String dob) {
        this.mDob = dob;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setEmailNotification(String emailNotification) {
        this.mEmailNotification = emailNotification;
    }

    /**
     * Passing null replaces the "0" default, and Gson then leaves verified_email out of its
     * output, since it omits null fields by default.
     */
    public void setEmailVerified(String emailVerified) {
        this.mEmailVerified = emailVerified;
    }

    /**
     * Writes the field read by both getFirstName and getmFirstName.
     */
    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public void setGender(String gender) {
        this.mGender = gender;
    }

    public void setIdNumber(String idNumber) {
        this.mIdNumber = idNumber;
    }

    public void setIdType(String idType) {
        this.mIdType = idType;
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }

    public void setNationality(String nationality) {
        this.mNationality = nationality;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public void setSecurityQuestion(int securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public void setSmsNotification(String smsNotification) {
        this.mSmsNotification = smsNotification;
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public void setTemsAndCondition(String temsAndCondition) {
        this.mTermsAndCondition = temsAndCondition;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setmPushCount(int mPushCount) {
        this.mPushCount = mPushCount;
    }
}
