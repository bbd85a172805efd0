/*
 * Shipping option with value, text and sub_text strings. Gson reads it from JSON, and as a
 * Parcelable it can be passed between Android components.
 */
package datamanager.model.buynow.cart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ShippingType implements Parcelable {
    @SerializedName("value")
    private String value;
    @SerializedName("text")
    private String text;
    @SerializedName("sub_text")
    private String subText;

    /**
     * No-arg constructor, for building by hand or by Gson.
     */
    public ShippingType() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. Changing either order
     * alone would put values into the wrong fields.
     */
    protected ShippingType(Parcel in) {
        value = in.readString();
        text = in.readString();
        subText = in.readString();
    }

    public String getSubText() {
        return subText;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Required by Parcelable; the platform uses it to rebuild single instances and typed arrays.
     */
    public static final Creator<ShippingType> CREATOR = new Creator<ShippingType>() {
        @Override
        public ShippingType createFromParcel(Parcel in) {
            return new ShippingType(in);
        }

        @Override
        public ShippingType[] newArray(int size) {
            return new ShippingType[size];
        }
    };

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(value);
        dest.writeString(text);
        dest.writeString(subText);
    }
}
