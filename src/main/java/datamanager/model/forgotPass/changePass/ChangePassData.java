/*
 * Password payload that can carry email, isd_code, mobile_number, rp_token, current_password and
 * password, all as strings set by the caller. Its "rp_token" key is the same key that
 * MatchSecQuesResponse.RpToken reads, so that token can be copied here.
 */
package datamanager.model.forgotPass.changePass;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ChangePassData {

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }


    public String getRpToken() {
        return rpToken;
    }

    public void setRpToken(String rpToken) {
        this.rpToken = rpToken;
    }
    public String getCurrent_password() {
        return current_password;
    }

    public void setCurrent_password(String current_password) {
        this.current_password = current_password;
    }
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @SerializedName("email")
    private String email;

    @SerializedName("isd_code")
    private String isdCode;

    /**
     * Like isd_code, mobile_number keeps its snake_case key in the field name, so its accessors
     * are getMobile_number and setMobile_number.
     */
    @SerializedName("mobile_number")
    private String mobile_number;

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }


    @SerializedName("rp_token")
    private String rpToken;

    /**
     * These keys are snake_case "current_password" and "password". In ChangePaswordData the same
     * values go out as "currentPassword" and "newPassword", so the two classes are not
     * interchangeable.
     */
    @SerializedName("current_password")
    private String current_password;

    @SerializedName("password")
    private String password;

}
