/*
 * Holds one pickup store as Gson fills it from the server's JSON, each field taken from the key in
 * its @SerializedName, with getters that only return the values; a key absent from the JSON leaves
 * its field null.
 */
package app.com.networkmanager.pickupstore;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A pickup store. Latitude and longitude stay strings as the server sends them; the working hours
 * are the store's day-by-day opening times.
 */
@Keep
public class StoreItem {

    @SerializedName("value")
    private String value;
    @SerializedName("store_code")
    private String storeCode;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("working_hours")
    private PickupStoreStub workingHours;

    /**
     * Gson can create the object through this no-argument constructor and then set the private
     * fields directly.
     */
    public StoreItem() {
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

    public String getStoreCode() {
        return storeCode;
    }

    public String getValue() {
        return value;
    }

    public PickupStoreStub getWorkingHours() {
        return workingHours;
    }
}
