/*
 * Hosts the notification list under a toolbar and turns notification taps into launches of other
 * screens for a result. initViews reads the "push" extra and places the fragment, which reports
 * taps through onNotificationTapped. That method maps the notification type to a target activity
 * and request code. On return the list is reloaded, except that a play-history return without the
 * play-history flag closes this activity instead. Back goes to the dashboard with a cleared task
 * when opened from a push; otherwise it just finishes.
 */
package com.synovan.appnotification.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.emirates.loto.R;
import com.synovan.claim.viewProfile.ViewClaimProfileActivity;
import com.synovan.base.BaseBindingActivity;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.databinding.AppBarBindingBase;
import com.synovan.myorders.view.OrdersActivity;

import java.util.Objects;

public class NotificationActivity extends BaseBindingActivity<AppBarBindingBase>
    implements NotificationTapListener {
  NotificationFragment fragment;
  /**
   * True when the launch intent carried "push" = true; only onBackPressed reads it.
   */
  boolean fromPush;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_main;
  }

  @Override
  protected void initViews() {
    setupToolbar(getBinding().toolbarLayout.toolbar);
    Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.menu_notification));
    readExtras();
    setupFragment();
  }

  private void setupFragment() {
    getBinding().toolbarLayout.toolbar
            .setTitle(getString(R.string.menu_notification));
    // Kept in a field so onActivityResult can reload it; the tap listener is set before the
    // fragment is switched in.
    fragment = new NotificationFragment();
    fragment.setTapListener(this);
    switchFragment(getBinding().contentFrame.getId(), fragment);
  }

  private void readExtras() {
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      fromPush =
          extras.getBoolean("push");
    }
  }

  @Override
  public void onNotificationTapped(String type, String typeId) {
    Intent intent;
    int reqCode;
    // Unknown types return without launching anything. "claim_submission" and "lotto" share the
    // submission redirect. For example, type "plays" with id "42" opens RedirectionActivity with
    // screen_name "play_history_frag" under request code 2222, the only code given special
    // handling on return.
    switch (type) {
      case "order":
        intent =
            new Intent(this, OrdersActivity.class).putExtra("KEY_ORDER", typeId);
        reqCode = 1111;
        break;
      case "claim_submission":
      case "lotto":
        intent =  new Intent(this, RedirectionActivity.class)
                .putExtra("type_id", typeId)
                .putExtra("screen_name", "submission");

        reqCode = 3333;
        break;
      case "plays":
        intent = new Intent(this, RedirectionActivity.class)
                .putExtra("type_id", typeId)
                .putExtra("screen_name", "play_history_frag");
        reqCode = 2222;
        break;
      case "claim_profile":
        intent =
                new Intent(this, ViewClaimProfileActivity.class);
        reqCode = 5454;
        break;
      default:
        return;
    }
    startActivityForResult(intent, reqCode);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 2222) {
      // A cancelled play-history redirect returns early, skipping the reload.
      if (resultCode != RESULT_OK) {
        return;
      }
      // Only a return from the play history screen keeps this screen open
      if (data == null || !Objects.requireNonNull(data.getExtras()).getBoolean("play_history_frag")) {
        // When started for a result, the caller gets RESULT_OK without data; otherwise the
        // returned data is set as this activity's result before finishing.
        if (getCallingActivity() != null) {
          setResult(RESULT_OK);
        } else {
          setResult(RESULT_OK, data);
        }
        finish();
        return;
      }
    }
    // Reached for every other request code and for play-history returns carrying the flag; reloads
    // from page 1.
    fragment.refreshNotifications();
  }

  @Override
  public void onBackPressed() {
    // From a push, the dashboard is started and finishAffinity clears this task, so back does not
    // leave the user outside the app's main screen.
    if (fromPush) {
      startActivity(new Intent(this, DashboardActivity.class));
      finishAffinity();
    } else {
      finish();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button goes through the same back handling.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
