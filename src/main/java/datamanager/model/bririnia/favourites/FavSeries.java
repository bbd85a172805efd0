/*
 * Holds one favourite series entry with id, alias and series strings, which Gson fills from JSON
 * keys of the same names. It can also be passed between Android components as a Parcel. Two static
 * helpers put a given string on a TextView without touching any instance.
 */
package datamanager.model.bririnia.favourites;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FavSeries implements Parcelable {

    @SerializedName("alias")
    @Expose
    private String alias;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("series")
    @Expose
    private String series;

    /**
     * Reads the fields in the same order writeToParcel writes them (id, alias, series). If only
     * one of the two orders changes, values land in the wrong fields; for example, the alias would
     * end up in id.
     */
    protected FavSeries(Parcel in) {
        id = in.readString();
        alias = in.readString();
        series = in.readString();
    }

    public static final Creator<FavSeries> CREATOR = new Creator<FavSeries>() {
        @Override
        public FavSeries createFromParcel(Parcel in) {
            return new FavSeries(in);
        }

        @Override
        public FavSeries[] newArray(int size) {
            return new FavSeries[size];
        }
    };

    /**
     * Static, so it shows only the string passed in, not this object's series field. The argument
     * goes straight to setText unchanged; loadAlias works the same way.
     */
    public static void loadSeries(TextView textView, String series){
        textView.setText(series);
    }

    public static void loadAlias(TextView textView, String alias){
        textView.setText(alias);
    }

    public String getAlias() {
        return alias;
    }

    public String getId() {
        return id;
    }

    public String getSeries() {
        return series;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(alias);
        dest.writeString(series);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
