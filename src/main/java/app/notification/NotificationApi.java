/*
 * Declares the notification calls: updating notifications with a request object, reading the
 * count, and fetching a page given the page size and page number as strings.
 */
package app.notification;

import datamanager.model.notification.NotificationModel;
import datamanager.model.notification.NotificationUpdateRequest;
import datamanager.model.notification.NotificationUpdateResponse;

import io.reactivex.Observable;

public interface NotificationApi {


    Observable<NotificationUpdateResponse> updateNotification(NotificationUpdateRequest notificationUpdateRequest,String token);
    Observable<NotificationUpdateResponse> getNotificationCount(String token);
    Observable<NotificationModel> getNotification(String token,String pageSize,String PageNumber);



}
