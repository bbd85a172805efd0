/*
 * Request body carrying a device identifier, a device type and an "fcm_id" token. All three are
 * plain strings set by the caller. Field names are camelCase, while the @SerializedName keys stay
 * snake_case on the wire.
 */
package datamanager.model.fcm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FcmRequestModel {

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_type")
    private String deviceType;

    @SerializedName("fcm_id")
    private String fcmId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFcmId() {
        return fcmId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFcmId(String fcmId) {
        this.fcmId = fcmId;
    }
}
