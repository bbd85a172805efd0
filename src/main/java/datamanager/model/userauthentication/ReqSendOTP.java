/*
 * Builds a JSON object with the keys mobile_number, isd_code and isCustomer from three string
 * fields set by the caller.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqSendOTP {
    @SerializedName("mobile_number")
    private String mMobileNumber;

    @SerializedName("isd_code")
    private String mIsdCode;

    /**
     * A string, not a boolean; while it is null, Gson omits it from the output by default.
     */
    @SerializedName("isCustomer")
    private String isCustomer;

    public String getIsCustomer() {
        return isCustomer;
    }

    /**
     * getMobileNumber, getmMobileNumber and both matching setters all use the one mMobileNumber
     * field, so either pair works.
     */
    public String getMobileNumber() {
        return mMobileNumber;
    }

    public String getmIsdCode() {
        return mIsdCode;
    }

    public String getmMobileNumber() {
        return mMobileNumber;
    }

    public void setIsCustomer(String customer) {
        isCustomer = customer;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mMobileNumber = mobileNumber;
    }

    public void setmIsdCode(String mIsdCode) {
        this.mIsdCode = mIsdCode;
    }

    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }
}
