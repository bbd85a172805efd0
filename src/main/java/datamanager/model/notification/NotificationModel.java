package datamanager.model.notification;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

/**
 * Unlike the other responses here, this does not extend BaseResponse.
 */
@Keep
public class NotificationModel  {

    @c_2("data")
    private NotificationData data;

    public NotificationData getData() {
        return data;
    }

    public void setData(NotificationData data) {
        this.data = data;
    }
}
