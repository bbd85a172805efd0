package app.com.networkmanager.pickupstore;

import com.google.gson.annotations.SerializedName;

/**
 * A pickup store's working hours, keyed by English day name. A day the store is closed is absent
 * (null), so Gson leaves it out of the JSON that PickupViewModel reads back.
 */
public class PickupStoreStub {
    @SerializedName("Monday")
    private Hours monday;
    @SerializedName("Tuesday")
    private Hours tuesday;
    @SerializedName("Wednesday")
    private Hours wednesday;
    @SerializedName("Thursday")
    private Hours thursday;
    @SerializedName("Friday")
    private Hours friday;
    @SerializedName("Saturday")
    private Hours saturday;
    @SerializedName("Sunday")
    private Hours sunday;

    /**
     * One day's opening hours as "HH:mm" strings; the lunch break is optional.
     */
    public static class Hours {
        @SerializedName("from")
        private String from;
        @SerializedName("to")
        private String to;
        @SerializedName("from_lunch")
        private String fromLunch;
        @SerializedName("to_lunch")
        private String toLunch;
    }
}
