/*
 * Confirmation callback that, on a positive answer, opens the host's dashboard on the home item
 * with the KEY_MOVE_TO_PLAY_NOW key; a negative answer does nothing.
 */
package com.synovan.buynow.view.cart;

import com.synovan.NavigationItem;
import com.synovan.base.BaseActivity;

class MoveToPlayNowListener implements BaseActivity.ConfirmListener {

    final CheckoutFlowActivity activity;

    MoveToPlayNowListener(CheckoutFlowActivity checkoutFlowActivity) {
        this.activity = checkoutFlowActivity;
    }

    @Override
    public void onNegative() {
    }

    @Override
    public void onPositive() {
        this.activity.openDashboard(NavigationItem.HOME.ordinal(), "KEY_MOVE_TO_PLAY_NOW");
    }
}
