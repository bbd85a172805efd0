/*
 * Response envelope that Gson fills with the status fields code, description and messageCode, the
 * server's current_datetime and timezone strings, and a list of GalriMexData items under data.
 * Unlike the favourites reply, it keeps the timestamp and timezone at the top level rather than
 * inside the data object. It is not Parcelable.
 */
package datamanager.model.home.galriMex;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class ResGalriMex {

    @SerializedName("code")
    @Expose
    private String code;

    @SerializedName("current_datetime")
    @Expose
    private String currentDatetime;

    /**
     * Starts as null and stays null if the JSON has no data key. An absent list and an empty one
     * therefore differ: getData returns null for the first and an empty list for the second.
     */
    @SerializedName("data")
    @Expose
    private List<GalriMexData> data = null;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("messageCode")
    @Expose
    private String messageCode;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    public String getCode() {
        return code;
    }

    public String getCurrentDatetime() {
        return currentDatetime;
    }

    public List<GalriMexData> getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCurrentDatetime(String currentDatetime) {
        this.currentDatetime = currentDatetime;
    }

    public void setData(List<GalriMexData> data) {
        this.data = data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
