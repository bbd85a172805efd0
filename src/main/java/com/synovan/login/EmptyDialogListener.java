/*
 * Confirm-dialog listener whose buttons both do nothing; the SUCCESS verification notice uses it
 * so OK just closes.
 */
package com.synovan.login;

import com.synovan.base.BaseFragment;

class EmptyDialogListener implements BaseFragment.ConfirmListener {
    EmptyDialogListener(LoginFragment loginFragment) {
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
    }
}
