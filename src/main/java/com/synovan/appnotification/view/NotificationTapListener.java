/*
 * Callback through which the notification list reports a tapped item's type and type id to its
 * host.
 */
package com.synovan.appnotification.view;

public interface NotificationTapListener {
  void onNotificationTapped(String type, String typeId);
}
