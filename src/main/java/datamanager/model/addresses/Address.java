/*
 * Full address record exchanged with the server through Gson and passed between Android components
 * as a Parcelable. Gson fills the fields from snake_case keys. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel holds no field
 * names and one step out of line shifts every later value. Equality depends only on the address
 * id, compared without case. The transient view flag is left out of both the JSON and the parcel.
 */
package datamanager.model.addresses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import datamanager.model.editProfile.CustomAttributesItem;

import java.util.List;

/**
 * Main model for Address
 *
 */
@Keep
public class Address implements Parcelable {

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("is_active")
    private String isActive;

    @SerializedName("city")
    private String city;

    /**
     * Starts as the empty string instead of null, and keeps that value when the JSON key is
     * absent. An explicit JSON null still sets it to null.
     */
    @SerializedName("prefix")
    private String prefix = "";

    @SerializedName("suffix")
    private String suffix = "";

    @SerializedName("vat_id")
    private String vatId = "";

    /**
     * Primitive, so a missing key leaves 0.
     */
    @SerializedName("customer_id")
    private int customerId;

    @SerializedName("email")
    private String email = "";

    @SerializedName("same_as_billing")
    private int sameAsBilling;

    @SerializedName("customer_address_id")
    private int customerAddressId;

    @SerializedName("save_in_address_book")
    private int saveInAddressBook;

    @SerializedName("extension_attributes")
    private ExtensionAttribute extensionAttributes;

    @SerializedName("company")
    private String company = "";

    @SerializedName("fax")
    private String fax = "";

    @SerializedName("middlename")
    private String middleName = "";

    @SerializedName("address_id")
    private String addressId;

    @SerializedName("postcode")
    private String postcode;

    /**
     * An int here, unlike the String regionId in AddEditDataModel.
     */
    @SerializedName("region_id")
    private int regionId;

    @SerializedName("region_code")
    private String regionCode;

    @SerializedName("isd_code")
    private String isd_code;

    @SerializedName("telephone")
    private String telephone;

    @SerializedName("lastname")
    private String lastname;

    /**
     * After a parcel round trip, a null list stays null and a non-null list comes back as an
     * ArrayList.
     */
    @SerializedName("street")
    private List<String> street;

    @SerializedName("region")
    private String region;

    /**
     * Boxed so that a missing value (null) stays distinct from false. The parcel code keeps all
     * three states.
     */
    @SerializedName("custom_email_address")
    private Boolean isCustomEmail;

    @SerializedName("country_id")
    private String countryId;

    @Expose(deserialize = true, serialize = false)
    @SerializedName(value = "default_billing")
    private String defaultBillingAddress;

    @Expose(deserialize = true, serialize = false)
    @SerializedName(value = "default_shipping")
    private String defaultShippingAddress;

    @SerializedName("custom_attributes")
    private CustomAttributesItem customAttributes;

    /**
     * Gson skips transient fields and writeToParcel does not write this one, so it is false after
     * parsing or unparcelling.
     */
    private transient boolean isViewOpen;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCity() {
        return city;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getVatId() {
        return vatId;
    }

    public void setVatId(String vatId) {
        this.vatId = vatId;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns "" for a null or empty value, so callers never get null here even when the field
     * itself is null.
     */
    public String getEmail() {
        return !TextUtils.isEmpty(email) ? email : "";
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getSameAsBilling() {
        return sameAsBilling;
    }

    public void setSameAsBilling(int sameAsBilling) {
        this.sameAsBilling = sameAsBilling;
    }

    public int getCustomerAddressId() {
        return customerAddressId;
    }

    public void setCustomerAddressId(int customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public int getSaveInAddressBook() {
        return saveInAddressBook;
    }

    public void setSaveInAddressBook(int saveInAddressBook) {
        this.saveInAddressBook = saveInAddressBook;
    }

    public ExtensionAttribute getExtensionAttributes() {
        return extensionAttributes;
    }

    public void setExtensionAttributes(ExtensionAttribute extensionAttributes) {
        this.extensionAttributes = extensionAttributes;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getIsd_code() {
        return isd_code;
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
    }

    /**
     * Same rule as getEmail: a null telephone comes back as "".
     */
    public String getTelephone() {
        return !TextUtils.isEmpty(telephone) ? telephone : "";
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public List<String> getStreet() {
        return street;
    }

    public void setStreet(List<String> street) {
        this.street = street;
    }

    /**
     * Same rule as getEmail: a null region comes back as "".
     */
    public String getRegion() {
        return !TextUtils.isEmpty(region) ? region : "";
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Boolean getCustomEmail() {
        return isCustomEmail;
    }

    public void setCustomEmail(Boolean customEmail) {
        isCustomEmail = customEmail;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getDefaultBillingAddress() {
        return defaultBillingAddress;
    }

    public void setDefaultBillingAddress(String defaultBillingAddress) {
        this.defaultBillingAddress = defaultBillingAddress;
    }

    public String getDefaultShippingAddress() {
        return defaultShippingAddress;
    }

    public void setDefaultShippingAddress(String defaultShippingAddress) {
        this.defaultShippingAddress = defaultShippingAddress;
    }

    public CustomAttributesItem getCustomAttributes() {
        return customAttributes;
    }

    public void setCustomAttributes(CustomAttributesItem customAttributes) {
        this.customAttributes = customAttributes;
    }

    public boolean isViewOpen() {
        return isViewOpen;
    }

    public void setViewOpen(boolean viewOpen) {
        isViewOpen = viewOpen;
    }

    /**
     * Gson can build instances through this constructor, which means the empty-string field
     * defaults apply.
     */
    public Address() {
    }

    /**
     * Only addressId matters, and case is ignored, so "A1" equals "a1". The identity check comes
     * first, so an Address with a null id still equals itself but equals no other object. If the
     * other object's id is null, equalsIgnoreCase returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Address) || getAddressId() == null) {
            return false;
        }
        return getAddressId().equalsIgnoreCase(((Address) obj).getAddressId());
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, an extra readString before
     * customerId would make readInt consume the bytes of the wrong field.
     */
    protected Address(Parcel in) {
        firstname = in.readString();
        isActive = in.readString();
        city = in.readString();
        prefix = in.readString();
        suffix = in.readString();
        vatId = in.readString();
        customerId = in.readInt();
        email = in.readString();
        sameAsBilling = in.readInt();
        customerAddressId = in.readInt();
        saveInAddressBook = in.readInt();
        // Uses the nested class's loader so its CREATOR can be found. It returns null when null
        // was written.
        extensionAttributes = in.readParcelable(ExtensionAttribute.class.getClassLoader());
        company = in.readString();
        fax = in.readString();
        middleName = in.readString();
        addressId = in.readString();
        postcode = in.readString();
        regionId = in.readInt();
        regionCode = in.readString();
        isd_code = in.readString();
        telephone = in.readString();
        lastname = in.readString();
        street = in.createStringArrayList();
        region = in.readString();
        // 2 reads as null; any other nonzero byte reads as true.
        byte customEmailByte = in.readByte();
        isCustomEmail = customEmailByte == 2 ? null : customEmailByte != 0;
        countryId = in.readString();
        defaultBillingAddress = in.readString();
        defaultShippingAddress = in.readString();
        // Must be the last read to match the last write in writeToParcel.
        customAttributes = in.readParcelable(CustomAttributesItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstname);
        dest.writeString(isActive);
        dest.writeString(city);
        dest.writeString(prefix);
        dest.writeString(suffix);
        dest.writeString(vatId);
        dest.writeInt(customerId);
        dest.writeString(email);
        dest.writeInt(sameAsBilling);
        dest.writeInt(customerAddressId);
        dest.writeInt(saveInAddressBook);
        // flags is passed on so the nested parcelables are written under the same conditions.
        dest.writeParcelable(extensionAttributes, flags);
        dest.writeString(company);
        dest.writeString(fax);
        dest.writeString(middleName);
        dest.writeString(addressId);
        dest.writeString(postcode);
        dest.writeInt(regionId);
        dest.writeString(regionCode);
        dest.writeString(isd_code);
        dest.writeString(telephone);
        dest.writeString(lastname);
        dest.writeStringList(street);
        dest.writeString(region);
        // null is written as 2, so isCustomEmail stays null after
        // unparcelling.
        dest.writeByte((byte) (isCustomEmail == null ? 2 : isCustomEmail.booleanValue() ? 1 : 0));
        dest.writeString(countryId);
        dest.writeString(defaultBillingAddress);
        dest.writeString(defaultShippingAddress);
        dest.writeParcelable(customAttributes, flags);
    }

    /**
     * Android looks up this public static field by name to rebuild an Address from a parcel.
     * newArray supplies typed arrays.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
