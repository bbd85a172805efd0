package com.synovan.userauthentication.signup.view;

import com.synovan.base.BaseFragment;

class SignupBackListener implements BaseFragment.ConfirmListener {
    final SignupFragment fragment;

    SignupBackListener(SignupFragment signupFragment) {
        this.fragment = signupFragment;
    }

    @Override
    public void onPositive() {
        // When fragment.v().b() is above zero, A0() runs. Otherwise the host, which must be a
        // UserAuthenticationActivity, shows the login fragment again.
        if (fragment.v().b() > 0) {
            fragment.A0();
        } else {
            ((UserAuthenticationActivity) fragment.j()).showInitialFragment();
        }
    }

    @Override
    public void onNegative() {

    }
}
