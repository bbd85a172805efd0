/*
 * Handles OK on the success dialog after a navigate-path registration, using the fragment's
 * declineReceived flag to choose the destination.
 */
package com.synovan.registerproduct.ui;

import com.synovan.base.BaseFragment;
import com.synovan.dashboard.DashboardActivity;

class SuccessDialogCallback implements BaseFragment.ConfirmListener {
    final RegisterProductFragment fragment;

    SuccessDialogCallback(RegisterProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNegative() {
        // no impl
    }

    @Override
    public void onPositive() {
        // A declined entry goes straight to home; otherwise the thank-you screen follows.
        if (fragment.declineReceived) {
            if (fragment.getActivity() instanceof DashboardActivity)
                ((DashboardActivity) fragment.getActivity()).showHome();
        } else {
            fragment.showSuccessDialog();
        }
    }
}
