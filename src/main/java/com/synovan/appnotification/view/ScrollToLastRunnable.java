/*
 * Posted by the notification fragment to tell the adapter that a row, the null loading row, was
 * added at the list's last index.
 */
package com.synovan.appnotification.view;

class ScrollToLastRunnable implements Runnable {
  final NotificationFragment owner;

  ScrollToLastRunnable(NotificationFragment fragment) {
    owner = fragment;
  }

  @Override
  public void run() {
    owner.adapter.notifyItemInserted(owner.notifications.size() - 1);
  }
}
