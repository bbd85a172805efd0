/*
 * Pairs an action with optional data so one LiveData can carry different outcomes; the action-only
 * constructor leaves data null, as the empty-list case uses.
 */
package com.synovan.notification.state;

public class NotificationState<T> {
    private T data;
    private NotificationAction action;

    public NotificationState(NotificationAction action) {
        this.action = action;
    }

    public NotificationState(T data, NotificationAction action) {
        this.data = data;
        this.action = action;
    }

    public NotificationAction getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
