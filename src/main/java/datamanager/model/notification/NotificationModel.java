/*
 * Outer wrapper holding only the data object of a notification reply. Unlike
 * NotificationUpdateResponse, it does not extend BaseResponse.
 */
package datamanager.model.notification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class NotificationModel  {

    @SerializedName("data")
    private NotificationData data;

    public NotificationData getData() {
        return data;
    }

    public void setData(NotificationData data) {
        this.data = data;
    }
}
