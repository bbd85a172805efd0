/*
 * Payload of a notification listing. Gson fills a list of NotificationsItem from notifications and
 * the paging details into a PageInfo from page_info. NotificationModel wraps this object under
 * data.
 */
package datamanager.model.notification;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class NotificationData {

    @SerializedName("notifications")
    private List<NotificationsItem> notifications;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    public List<NotificationsItem> getNotifications() {
        return notifications;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setNotifications(List<NotificationsItem> notifications) {
        this.notifications = notifications;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

}
