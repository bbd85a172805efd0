package app.notification;

import datamanager.model.notification.NotificationModel;
import datamanager.model.notification.NotificationUpdateRequest;
import datamanager.model.notification.NotificationUpdateResponse;

import f.b.e_2;

/**
 * Notification calls; every method takes the token as a plain string argument.
 */
public interface NotificationApi {


    e_2<NotificationUpdateResponse> updateNotification(NotificationUpdateRequest notificationUpdateRequest,String token);
    e_2<NotificationUpdateResponse> getNotificationCount2(String token);
    /**
     * Arguments come token first here; the implementation reorders them for the client call.
     */
    e_2<NotificationModel> getNotification(String token,String pageSize,String PageNumber);



}
