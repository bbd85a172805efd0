/*
 * Confirm-dialog callback for security-question errors; its constructor and both callbacks are
 * empty, so the buttons trigger nothing here.
 */
package com.synovan.forgotPassword.view;

import com.synovan.base.BaseFragment;

class SecurityQuestionErrorListener implements BaseFragment.ConfirmListener {

    SecurityQuestionErrorListener(SecurityQuestionFragment fragment) {
    }

    @Override
    public void onPositive() {

    }

    @Override
    public void onNegative() {

    }
}
