package com.synovan.userauthentication.signup.view;

import com.synovan.base.BaseFragment;

class SignupBackListener implements BaseFragment.ConfirmListener {
    final SignupFragment fragment;

    SignupBackListener(SignupFragment signupFragment) {
        this.fragment = signupFragment;
    }

    @Override
    public void onPositive() {
        // When the fragment manager's back stack count is above zero, the back stack is popped.
        // Otherwise the host, which must be a UserAuthenticationActivity, shows the login
        // fragment again.
        if (fragment.getFragmentManager().getBackStackEntryCount() > 0) {
            fragment.popBackStackIfPossible();
        } else {
            ((UserAuthenticationActivity) fragment.getActivity()).showInitialFragment();
        }
    }

    @Override
    public void onNegative() {

    }
}
