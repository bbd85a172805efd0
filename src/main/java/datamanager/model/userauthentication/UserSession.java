/*
 * Holds a flat set of user values. Several of them parallel fields of Customer and UserData, such
 * as the token, names, customer id, store id, push count and the two flags, but the class holds no
 * reference to either, so whatever fills it must copy each value across. It carries no Gson
 * annotations, so if Gson serializes it, the JSON keys are the raw field names, such as mToken and
 * mterm_agreement.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

@Keep
public class UserSession {
    /**
     * Accessed through getterm_agreement and setterm_agreement, spelled like the field.
     */
    private String mterm_agreement;
    private String mEmail;
    private String mToken;
    private String mFirstName;
    private String mLastName;
    private String mCustomerId;
    private String mStoreId;
    /**
     * Named mMobile here but mMobileNumber in Customer.
     */
    private String mMobile;
    private String mUserId;
    /**
     * An int that stays 0 until setmPushCount is called.
     */
    private int mPushCount;
    /**
     * Has no matching field in Customer or UserData.
     */
    private String mFcmToken;
    private String mIsdCode;
    private boolean isCustomEmail;
    private boolean hasClaimProfile;

    public String getCustomerId() {
        return mCustomerId;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public String getMobile() {
        return mMobile;
    }

    public String getStoreId() {
        return mStoreId;
    }

    public String getToken() {
        return mToken;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getmFcmToken() {
        return mFcmToken;
    }

    public String getmIsdCode() {
        return mIsdCode;
    }

    public int getmPushCount() {
        return mPushCount;
    }

    public String getterm_agreement() {
        return mterm_agreement;
    }

    public boolean isCustomEmail() {
        return isCustomEmail;
    }

    public boolean isHasClaimProfile() {
        return hasClaimProfile;
    }

    public void setCustomEmail(boolean customEmail) {
        isCustomEmail = customEmail;
    }

    public void setCustomerId(String customerId) {
        this.mCustomerId = customerId;
    }

    public void setEmail(String email) {
        this.mEmail = email;
    }

    public void setFirstName(String firstName) {
        this.mFirstName = firstName;
    }

    public void setHasClaimProfile(boolean hasClaimProfile) {
        this.hasClaimProfile = hasClaimProfile;
    }

    public void setLastName(String lastName) {
        this.mLastName = lastName;
    }

    public void setMobile(String mobile) {
        this.mMobile = mobile;
    }

    public void setStoreId(String storeId) {
        this.mStoreId = storeId;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setmFcmToken(String fcmtoken) {
        this.mFcmToken = fcmtoken;
    }

    public void setmIsdCode(String mIsdCode) {
        this.mIsdCode = mIsdCode;
    }

    public void setmPushCount(int pushCount) {
        this.mPushCount = pushCount;
    }

    public void setterm_agreement(String term_agreement) {
        this.mterm_agreement = term_agreement;
    }
}
