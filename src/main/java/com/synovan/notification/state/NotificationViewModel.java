/*
 * Fetches and updates notifications through NotificationApiImpl and reports each outcome as a
 * NotificationState on one LiveData that the screen observes. Loading posts a list state on
 * success and an empty-list state on error. Marking as read posts the returned notification data
 * under MARK_AS_READ. Loading indicators and error handling come from BaseViewModel.
 */
package com.synovan.notification.state;

import android.annotation.SuppressLint;
import android.app.Application;

import com.synovan.viewmodel.base.BaseViewModel;

import datamanager.model.notification.NotificationModel;
import datamanager.model.notification.NotificationUpdateRequest;
import datamanager.model.notification.NotificationUpdateResponse;

import app.notification.NotificationApiImpl;


public class NotificationViewModel extends BaseViewModel {
    /**
     * Raw NotificationState type, so observers must cast getData according to getAction.
     */
    private androidx.lifecycle.MutableLiveData<NotificationState> notificationState = new androidx.lifecycle.MutableLiveData<>();


    public NotificationViewModel(Application application) {
        super(application);
    }

    @Override
    public void initialize() {

    }

    public androidx.lifecycle.MutableLiveData<NotificationState> getNotificationState() {
        return notificationState;
    }

    @SuppressLint("CheckResult")
    public void markAsRead(String notifyId, NotificationUpdateRequest request) {
        showLoading();
        // A null response posts nothing and leaves the loading indicator shown.
        new NotificationApiImpl().updateNotification(request, notifyId).subscribe(getData -> {
            if (getData != null) {
                hideLoading();
                notificationState.setValue(new NotificationState<>(getData.getNotificationData(), NotificationAction.MARK_AS_READ));
            }
        }, e1 -> {
            handleError(e1);
            hideLoading();
        });
    }

    @SuppressLint("CheckResult")
    public void loadNotifications(String userId, String type, String page, boolean reset) {
        // Only reset loads show the loading indicator; paging loads with reset false fetch without
        // it, though success and error still call hideLoading.
        if (reset) showLoading();
        new NotificationApiImpl().getNotification(userId, type, page).subscribe(getNotification -> {
            if (getNotification != null && getNotification.getData() != null) {
                hideLoading();
                notificationState.setValue(new NotificationState<>(getNotification.getData(), NotificationAction.SHOW_NOTIFICATION_LIST));
            }
        }, e1 -> {
            handleError(e1);
            // Any failure posts SHOW_EMPTY_LIST with null data after handleError, so observers
            // always get an outcome.
            notificationState.setValue(new NotificationState<>(NotificationAction.SHOW_EMPTY_LIST));
            hideLoading();
        });
    }
}
