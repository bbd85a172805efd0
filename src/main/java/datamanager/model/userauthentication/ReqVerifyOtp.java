/*
 * Groups the mobile number, OTP and isd code strings into one JSON object under the keys
 * mobile_number, otp and isd_code.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqVerifyOtp {
    @SerializedName("mobile_number")
    private String mMobile;
    @SerializedName("otp")
    private String mOtp;
    @SerializedName("isd_code")
    private String mIsdCode;

    public String getMobile() {
        return mMobile;
    }

    public String getOtp() {
        return mOtp;
    }

    /**
     * The isd code accessors keep the m prefix, as getmIsdCode and setmIsdCode, unlike the mobile
     * and otp ones.
     */
    public String getmIsdCode() {
        return mIsdCode;
    }

    public void setMobile(String mobile) {
        this.mMobile = mobile;
    }

    public void setOtp(String otp) {
        this.mOtp = otp;
    }

    public void setmIsdCode(String mIsdCode) {
        this.mIsdCode = mIsdCode;
    }
}
