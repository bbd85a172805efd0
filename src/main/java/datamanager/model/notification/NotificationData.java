package datamanager.model.notification;

import androidx.annotation.Keep;

import c.b.c.x.c_2;

import java.util.List;

/**
 * One page of notifications with its paging info; both stay null until set.
 */
@Keep
public class NotificationData {

    @c_2("notifications")
    private List<NotificationsItem> notifications;

    @c_2("page_info")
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
