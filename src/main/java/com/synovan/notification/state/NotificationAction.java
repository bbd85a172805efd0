/*
 * Tells the notification screen how to treat the data in a posted NotificationState.
 */
package com.synovan.notification.state;

public enum NotificationAction {
  SHOW_NOTIFICATION_LIST,
  MARK_AS_READ,
  SHOW_EMPTY_LIST
}
