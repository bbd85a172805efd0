/*
 * Confirm-dialog callback for a logout event that carries a message: the positive button repeats
 * the navigation ContactUs performs for a logout without a message, and the negative button does
 * nothing.
 */
package com.synovan.contactus.view;

import android.content.Intent;

import com.synovan.base.BaseActivity;
import com.synovan.dashboard.DashboardActivity;
import com.synovan.userauthentication.signup.view.UserAuthenticationActivity;

class ContactUsLogoutListener implements BaseActivity.ConfirmListener{
    final ContactUs contactUs;

    ContactUsLogoutListener(ContactUs contactUs) {
        this.contactUs = contactUs;
    }


    @Override
    public void onPositive() {
        // CLEAR_TASK with NEW_TASK empties the task and makes the dashboard its root.
        // Authentication then opens on top, so leaving it returns to the dashboard rather than
        // ContactUs.
        Intent intent = new Intent(this.contactUs, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.contactUs.startActivity(intent);
        intent = new Intent(this.contactUs, UserAuthenticationActivity.class);
        this.contactUs.startActivity(intent);
    }


    @Override
    public void onNegative() {

    }
}
