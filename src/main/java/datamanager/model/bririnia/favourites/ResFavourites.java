/*
 * Response envelope that Gson fills from the keys code, data, description and messageCode. The
 * payload sits in a FavouriteSeriesData, which, unlike this class, is Parcelable and can be handed
 * on by itself.
 */
package datamanager.model.bririnia.favourites;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ResFavourites {

    @SerializedName("code")
    @Expose
    private String code;

    /**
     * Null when the reply carries no data object, so check it before reaching into getFavSeries.
     * Even when data is present, its list can still be null.
     */
    @SerializedName("data")
    @Expose
    private FavouriteSeriesData data;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("messageCode")
    @Expose
    private String messageCode;

    public String getCode() {
        return code;
    }

    public FavouriteSeriesData getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(FavouriteSeriesData data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
