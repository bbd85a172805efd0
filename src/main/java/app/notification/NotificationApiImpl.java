/*
 * Implements NotificationApi by calling LottoApiClient.getApi() and applying the shared
 * SchedulerProvider, retryWhen and ErrorMapper steps, in that order.
 */
package app.notification;

import app.com.networkmanager.LottoApiClient;
import app.com.networkmanager.network.ErrorMapper;
import app.com.networkmanager.network.RetryPolicy;
import app.com.networkmanager.network.SchedulerProvider;

import datamanager.model.notification.NotificationModel;
import datamanager.model.notification.NotificationUpdateRequest;
import datamanager.model.notification.NotificationUpdateResponse;

import io.reactivex.Observable;

public class NotificationApiImpl implements NotificationApi {

    @Override
    public Observable<NotificationUpdateResponse> updateNotification(NotificationUpdateRequest notificationUpdateRequest, String token) {
        // updateNotification maps to the client's getUpdateNotification, with the request before
        // the token.
        return LottoApiClient.getApi().getUpdateNotification(notificationUpdateRequest, token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<NotificationUpdateResponse> getNotificationCount(String token) {
        // The count comes back as a NotificationUpdateResponse, the same type as the update
        // call's.
        return LottoApiClient.getApi().getNotificationCount(token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }

    @Override
    public Observable<NotificationModel> getNotification(String token, String pageSize, String PageNumber) {
        // The client takes the page size and page number before the token, the reverse of this
        // method's order, so a change to either signature means moving the arguments here.
        return LottoApiClient.getApi().getNotification(pageSize, PageNumber, token)
                .compose(new SchedulerProvider().applySchedulers())
                .retryWhen(RetryPolicy.defaultRetry())
                .onErrorResumeNext(new ErrorMapper().errorHandler());
    }
}
