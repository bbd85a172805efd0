/*
 * Wraps a Customer under the customer key, so Gson writes the customer's annotated, non-transient
 * fields as a nested object.
 */
package datamanager.model.userauthentication;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ReqSignUp {
    @SerializedName("customer")
    private Customer mCustomer;

    public Customer getCustomer() {
        return mCustomer;
    }

    public void setCustomer(Customer customer) {
        this.mCustomer = customer;
    }
}
