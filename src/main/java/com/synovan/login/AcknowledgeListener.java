/*
 * Confirm-dialog listener for a mobile user's not-verified notice: OK calls
 * LoginFragment.onAlertConfirmed, and cancel does nothing.
 */
package com.synovan.login;

import com.synovan.base.BaseFragment;

class AcknowledgeListener implements BaseFragment.ConfirmListener {
    final LoginFragment loginFragment;

    AcknowledgeListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onPositive() {
        loginFragment.onAlertConfirmed();
    }

    @Override
    public void onNegative() {
    }
}
