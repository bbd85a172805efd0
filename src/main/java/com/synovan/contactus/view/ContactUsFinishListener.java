/*
 * Confirm-dialog callback for a successful contact submission: the positive button sets RESULT_OK
 * on the ContactUs screen and finishes it, while the negative button does nothing.
 */
package com.synovan.contactus.view;

import android.app.Activity;

import com.synovan.base.BaseActivity;

class ContactUsFinishListener implements BaseActivity.ConfirmListener {
    final ContactUs contactUs;

    ContactUsFinishListener(ContactUs contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onPositive() {
        contactUs.setResult(Activity.RESULT_OK);
        contactUs.finish();
    }

    @Override
    public void onNegative() {

    }
}
