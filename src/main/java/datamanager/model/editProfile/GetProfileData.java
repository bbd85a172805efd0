/*
 * Gson model used in both directions for the customer profile: parsed from the profile response
 * and serialized back on save. Every field has a getter except otp. Only the contact, birth-date
 * and gender fields and otp have setters, so the names and the two flags go back exactly as they
 * were read.
 */
package datamanager.model.editProfile;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in customer's profile, read from the profile response and sent back when it is
 * saved. otp is only sent, when the mobile number changed.
 */
@Keep
public class GetProfileData {

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("email")
    private String email;

    /**
     * Kept apart from mobile_number; the two together form the full mobile.
     */
    @SerializedName("isd_code")
    private String isd_code;

    @SerializedName("mobile_number")
    private String number;

    @SerializedName("dob")
    private String dob;

    @SerializedName("gender")
    private String gender;

    /**
     * Primitive flags read as false when their key is missing from the response.
     */
    @SerializedName("custom_email_address")
    private boolean customEmail;

    @SerializedName("has_claim_profile")
    private boolean hasClaimProfile;

    /**
     * No getter exists; Gson serializes the field directly, and it stays null until setOtp is
     * called.
     */
    @SerializedName("otp")
    private String otp;

    public GetProfileData() {
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getGender() {
        return gender;
    }

    public boolean getHasClaimProfile() {
        return hasClaimProfile;
    }

    public String getIsd_code() {
        return isd_code;
    }

    public String getLastname() {
        return lastname;
    }

    public String getNumber() {
        return number;
    }

    public boolean isCustomEmail() {
        return customEmail;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
