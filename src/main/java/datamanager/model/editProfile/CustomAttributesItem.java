/*
 * Pairs an "attribute_code" key with a string "value", and can be read from JSON by Gson or passed
 * between Android components as a Parcelable. The no-argument constructor serves Gson, while the
 * Parcel constructor and CREATOR rebuild an instance from what writeToParcel wrote.
 */
package datamanager.model.editProfile;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class CustomAttributesItem implements Parcelable {

    @SerializedName("value")
    private String value;

    @SerializedName("attribute_code")
    private String attributeCode;

    public CustomAttributesItem() {
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them: value first, then
     * attributeCode. Reorder one side without the other and the two strings come back swapped.
     */
    protected CustomAttributesItem(Parcel in) {
        value = in.readString();
        attributeCode = in.readString();
    }

    public String getAttributeCode() {
        return attributeCode;
    }

    public String getValue() {
        return value;
    }

    public void setAttributeCode(String attributeCode) {
        this.attributeCode = attributeCode;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final Creator<CustomAttributesItem> CREATOR = new Creator<CustomAttributesItem>() {
        @Override
        public CustomAttributesItem createFromParcel(Parcel in) {
            return new CustomAttributesItem(in);
        }

        @Override
        public CustomAttributesItem[] newArray(int size) {
            return new CustomAttributesItem[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(attributeCode);
    }
}
