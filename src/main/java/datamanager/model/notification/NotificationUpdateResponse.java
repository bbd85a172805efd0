/*
 * Reply to a notification update. It adds to BaseResponse a data object whose single value is
 * push_notification_count.
 */
package datamanager.model.notification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import datamanager.model.BaseResponse;

@Keep
public class NotificationUpdateResponse extends BaseResponse {

    @SerializedName("data")
    private NotificationCount notificationData;

    public NotificationCount getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(NotificationCount notificationData) {
        this.notificationData = notificationData;
    }


    public class NotificationCount {

        /**
         * An int, so a missing push_notification_count reads as 0, the same as a real count of
         * zero.
         */
        @SerializedName("push_notification_count")
        private int pushNotificationCount;

        public int getPushNotificationCount() {
            return pushNotificationCount;
        }
    }

}
