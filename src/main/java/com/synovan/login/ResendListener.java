/*
 * Confirm-dialog listener for the email not-verified notice: the positive button asks the shared
 * view model to resend verification to the typed email.
 */
package com.synovan.login;

import com.synovan.base.BaseFragment;

class ResendListener implements BaseFragment.ConfirmListener {
    final LoginFragment loginFragment;

    ResendListener(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onPositive() {
        loginFragment.viewModel.resendVerificationEmail(loginFragment.binding.emailInput.getInputText());
    }

    @Override
    public void onNegative() {
    }
}
