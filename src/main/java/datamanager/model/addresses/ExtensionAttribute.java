/*
 * Carries one ISD code string, read from the JSON key "isd_code" by Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor move only that
 * string, so any field added to this class must be written and read in both places, in the same
 * order. Address and AddEditDataModel nest this object.
 */
package datamanager.model.addresses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExtensionAttribute implements Parcelable {

    @SerializedName("isd_code")
    private String isdCode;

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public ExtensionAttribute() {
    }

    /**
     * Mirrors writeToParcel, and a null code comes back as null.
     */
    protected ExtensionAttribute(Parcel in) {
        isdCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isdCode);
    }

    /**
     * Android finds this field by its name, CREATOR, when it unparcels, which is why it must stay
     * public static final.
     */
    @SuppressWarnings("unused")
    public static final Creator<ExtensionAttribute> CREATOR = new Creator<ExtensionAttribute>() {
        @Override
        public ExtensionAttribute createFromParcel(Parcel in) {
            return new ExtensionAttribute(in);
        }

        @Override
        public ExtensionAttribute[] newArray(int size) {
            return new ExtensionAttribute[size];
        }
    };
}
