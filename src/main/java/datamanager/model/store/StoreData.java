/*
 * Gson model of one retail store as listed in StoreReponse's "data". It has a setter for each
 * field, so a store can also be built by hand.
 */
package datamanager.model.store;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A retail store. Latitude and longitude stay strings as the server sends them; callers parse
 * them.
 */
@Keep
public class StoreData {

    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    /**
     * Kept as strings, so a missing or malformed coordinate fails only where a caller parses it;
     * for example, Double.parseDouble on null throws.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * The field keeps the JSON key's underscore name, and the accessor names carry it too.
     */
    @SerializedName("phone_number")
    private String phone_number;

    public StoreData() {
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
