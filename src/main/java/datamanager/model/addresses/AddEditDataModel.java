/*
 * Address body for an add or edit, mapped to snake_case JSON keys by Gson. Unlike Address, every
 * scalar here is a String, including ids and the default flags. The street comes as two separate
 * lines instead of a list, and the custom and extension attributes are nested objects.
 * AddEditRequestModel wraps one of these under the "data" key.
 */
package datamanager.model.addresses;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.editProfile.CustomAttributesItem;

@Keep
public class AddEditDataModel {
    /**
     * Stays null until set. By default Gson leaves out null fields when it serializes, so the key
     * is simply absent for a new address.
     */
    @SerializedName("address_id")
    private String addressId;
    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }
    @SerializedName("address_type")
    private String addressType;

    @SerializedName("city")
    private String city;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("country_id")
    private String countryId;

    @SerializedName("custom_attributes")
    private CustomAttributesItem customAttributes;

    /**
     * Kept as a String, so whatever text stands for yes or no passes through unchanged. Nothing
     * here converts it to a boolean.
     */
    @SerializedName("default_billing")
    private String defaultBilling;

    @SerializedName("default_shipping")
    private String defaultShipping;

    /**
     * Nested object that carries its own ISD code beside the top-level isd_code field. Gson sends
     * both whenever both are set.
     */
    @SerializedName("extension_attributes")
    private ExtensionAttribute extensionAttribute;

    @SerializedName("firstname")
    private String firstname;

    /**
     * Also a String, handled like the default billing and shipping flags.
     */
    @SerializedName("is_default")
    private String isDefault;

    /**
     * The field and its accessors, getIsd_code and setIsd_code, keep the snake_case form.
     */
    @SerializedName("isd_code")
    private String isd_code;

    @SerializedName("landmark")
    private String landmark;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("postcode")
    private String postcode;

    /**
     * A String here, whereas Address holds regionId as an int. Moving values between the two
     * models needs a conversion.
     */
    @SerializedName("region_id")
    private String regionId;

    @SerializedName("region_name")
    private String regionName;

    /**
     * The two street lines are separate keys, while Address reads the street as a list of strings.
     */
    @SerializedName("street_1")
    private String street1;

    @SerializedName("street_2")
    private String street2;

    /**
     * Unlike Address.getTelephone, the getter below may return null.
     */
    @SerializedName("telephone")
    private String telephone;

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public CustomAttributesItem getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(CustomAttributesItem customAttributes) {
        this.customAttributes = customAttributes;
    }

    public String getDefaultBilling() {
        return defaultBilling;
    }

    public void setDefaultBilling(String defaultBilling) {
        this.defaultBilling = defaultBilling;
    }

    public String getDefaultShipping() {
        return defaultShipping;
    }

    public void setDefaultShipping(String defaultShipping) {
        this.defaultShipping = defaultShipping;
    }

    public ExtensionAttribute getExtensionAttribute() {
        return extensionAttribute;
    }

    public void setExtensionAttribute(ExtensionAttribute extensionAttribute) {
        this.extensionAttribute = extensionAttribute;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getIsd_code() {
        return isd_code;
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


}
