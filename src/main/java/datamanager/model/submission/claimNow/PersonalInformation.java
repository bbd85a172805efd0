/*
 * Bindable, parcelable model of a claimant's personal details. Gson maps the lowercase keys in the
 * annotations, the getters turn null into "", and each setter notifies its BR id so bound forms
 * refresh. writeToParcel and the Parcel constructor write and read the same eight strings in the
 * same order, and CREATOR rebuilds an instance from a Parcel, so it can be passed between Android
 * components.
 */
package datamanager.model.submission.claimNow;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.databinding.BaseObservable;
import androidx.databinding.library.baseAdapters.BR;

import com.google.gson.annotations.SerializedName;

@Keep
public class PersonalInformation extends BaseObservable implements Parcelable {

    /**
     * Parcelable requires a static CREATOR; createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<PersonalInformation> CREATOR = new Creator<PersonalInformation>() {
        @Override
        public PersonalInformation createFromParcel(Parcel in) {
            return new PersonalInformation(in);
        }

        @Override
        public PersonalInformation[] newArray(int size) {
            return new PersonalInformation[size];
        }
    };

    @SerializedName("address")
    private String address;
    @SerializedName("nationality")
    private String nationality;
    @SerializedName("legalname")
    private String legalname;
    @SerializedName("dob")
    private String dob;
    @SerializedName("isd_code")
    private String isd_code;
    @SerializedName("telephone")
    private String telephone;
    @SerializedName("email")
    private String email;
    @SerializedName("country_id")
    private String countryId;

    /**
     * No-argument constructor used by Gson and other callers; every field starts null, so each
     * getter returns "" until it is set.
     */
    public PersonalInformation() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go into both at the same
     * position, or every later value would shift into the wrong field.
     */
    protected PersonalInformation(Parcel in) {
        address = in.readString();
        nationality = in.readString();
        legalname = in.readString();
        dob = in.readString();
        isd_code = in.readString();
        telephone = in.readString();
        email = in.readString();
        countryId = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives it back as null, so unset fields survive
        // the round trip, and the getters still return "" for them.
        dest.writeString(address);
        dest.writeString(nationality);
        dest.writeString(legalname);
        dest.writeString(dob);
        dest.writeString(isd_code);
        dest.writeString(telephone);
        dest.writeString(email);
        dest.writeString(countryId);
    }

    public String getAddress() {
        // Null becomes "", so data-bound text fields and string checks need no null handling.
        return (address == null) ? "" : address;
    }

    public String getCountryId() {
        return (countryId == null) ? "" : countryId;
    }

    public String getDob() {
        return (dob == null) ? "" : dob;
    }

    public String getEmail() {
        return (email == null) ? "" : email;
    }

    public String getIsd_code() {
        return (isd_code == null) ? "" : isd_code;
    }

    public String getLegalname() {
        return (legalname == null) ? "" : legalname;
    }

    public String getNationality() {
        return (nationality == null) ? "" : nationality;
    }

    public String getTelephone() {
        return (telephone == null) ? "" : telephone;
    }

    public void setAddress(String address) {
        this.address = address;
        // Without this call, a view bound to address would not refresh after the value changes in
        // code.
        notifyPropertyChanged(BR.address);
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
        notifyPropertyChanged(BR.countryId);
    }

    public void setDob(String dob) {
        this.dob = dob;
        notifyPropertyChanged(BR.dob);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setIsd_code(String isd_code) {
        this.isd_code = isd_code;
        notifyPropertyChanged(BR.isd_code);
    }

    public void setLegalname(String legalname) {
        this.legalname = legalname;
        notifyPropertyChanged(BR.legalname);
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
        notifyPropertyChanged(BR.nationality);
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        notifyPropertyChanged(BR.telephone);
    }
}
