package datamanager.model.notification;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import datamanager.model.BaseResponse;

@Keep
public class NotificationUpdateResponse extends BaseResponse {

    @c_2("data")
    private NotificationCount notificationData;

    public NotificationCount getNotificationData() {
        return notificationData;
    }

    public void setNotificationData(NotificationCount notificationData) {
        this.notificationData = notificationData;
    }


    /**
     * Has no setter, so the count reads as 0 whenever it was never set.
     */
    public class NotificationCount {

        @c_2("push_notification_count")
        private int pushNotificationCount;

        public int getPushNotificationCount() {
            return pushNotificationCount;
        }
    }

}
