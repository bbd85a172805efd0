/*
 * Gives the support phone number and email from the contact block.
 */
package datamanager.model.config;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ContactConfig {
    @SerializedName("number")
    String number;

    @SerializedName("email")
    String email;

    public String getEmail() {
        // When the value is null or empty, a fixed fallback address is used; getNumber below does
        // the same for the phone number.
        return TextUtils.isEmpty(email) ? "customer.support@mail.example" : email;
    }

    public String getNumber() {
        return TextUtils.isEmpty(number) ? "8000000" : number;
    }
}
