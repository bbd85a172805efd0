/*
 * Request holding a number, an ISD code and an email, each as a String.
 */
package datamanager.model.securityquestion;

import androidx.annotation.Keep;

@Keep
public class CustomerSavedQuestionRequest {

    private String number;
    private String isdCode;
    private String email;

    public String getEmail() {
        return email;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public String getNumber() {
        return number;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
