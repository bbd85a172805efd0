/*
 * Confirm-dialog listener for the not-enough-plays prompt: positive opens the host
 * PlayNowActivity's dashboard on the BUY_NOW item; negative does nothing.
 */
package com.synovan.playnow;

import com.synovan.NavigationItem;
import com.synovan.base.BaseFragment;

class BuyNowCallback implements BaseFragment.ConfirmListener {

    final PlayNowFragment fragment;

    BuyNowCallback(final PlayNowFragment playNowFragment) {
        this.fragment = playNowFragment;
    }

    @Override
    public void onNegative() {
        //no-op
    }

    @Override
    public void onPositive() {
        ((PlayNowActivity) fragment.getActivity()).openDashboard(NavigationItem.BUY_NOW.ordinal(), null);
    }
}
