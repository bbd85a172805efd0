/*
 * Request body with an answer, a date of birth, an email, an ISD code and a mobile number, each a
 * String under a lowercase or snake_case JSON key.
 */
package datamanager.model.securityquestion;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class MatchSecurityQuestionRequest {
    @SerializedName(value = "answer")
    private String answer;

    /**
     * dob is passed through as given; no date format is checked or applied here.
     */
    @SerializedName(value = "dob")
    private String dob;

    @SerializedName(value = "email")
    private String email;

    /**
     * Written as isd_code, whereas CustomerSavedQuestionRequest sends the same kind of value under
     * isdCode, so the two requests are not interchangeable.
     */
    @SerializedName(value = "isd_code")
    private String isdCode;

    @SerializedName(value = "mobile")
    private String mobile;

    public String getAnswer() {
        return answer;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
