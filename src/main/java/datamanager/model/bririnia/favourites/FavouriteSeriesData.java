/*
 * Wraps a list of favourite series together with the server's current date-time and timezone
 * strings, which Gson reads from current_datetime, fav_series and timezone. As a Parcelable it
 * writes the list first, using each FavSeries's own parcel format, then the two strings.
 */
package datamanager.model.bririnia.favourites;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class FavouriteSeriesData implements Parcelable {

    @SerializedName("current_datetime")
    @Expose
    private String currentDatetime;

    /**
     * Stays null when the JSON has no fav_series key, so callers of getFavSeries must allow for a
     * null list as well as an empty one.
     */
    @SerializedName("fav_series")
    @Expose
    private List<FavSeries> favSeries = null;

    @SerializedName("timezone")
    @Expose
    private String timezone;


    /**
     * The list must be read first, with FavSeries.CREATOR, because writeToParcel writes it before
     * the two strings. A null list written by writeTypedList comes back as null rather than as an
     * empty list.
     */
    protected FavouriteSeriesData(Parcel in) {
        favSeries = in.createTypedArrayList(FavSeries.CREATOR);
        currentDatetime = in.readString();
        timezone = in.readString();
    }

    public static final Creator<FavouriteSeriesData> CREATOR = new Creator<FavouriteSeriesData>() {
        @Override
        public FavouriteSeriesData createFromParcel(Parcel in) {
            return new FavouriteSeriesData(in);
        }

        @Override
        public FavouriteSeriesData[] newArray(int size) {
            return new FavouriteSeriesData[size];
        }
    };

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public List<FavSeries> getFavSeries() {
        return favSeries;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setFavSeries(List<FavSeries> favSeries) {
        this.favSeries = favSeries;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(favSeries);
        dest.writeString(currentDatetime);
        dest.writeString(timezone);
    }
}
