/*
 * Holds the payload of ResSignUp: a token string, an email and a nested Customer, each filled by
 * Gson from its key.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UserData {
    @SerializedName("token")
    private String mToken;
    /**
     * An email separate from the one inside Customer; Gson fills each one independently from its
     * own place in the JSON.
     */
    @SerializedName("email")
    private String email;
    @SerializedName("customer")
    private Customer mCustomer;


    public Customer getCustomer() {
        return mCustomer;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return mToken;
    }



    public void setCustomer(Customer customer) {
        this.mCustomer = customer;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setToken(String token) {
        this.mToken = token;
    }

}
