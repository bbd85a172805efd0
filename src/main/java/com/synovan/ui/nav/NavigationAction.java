/*
 * Navigation steps that fragments post, wrapped in NavigationResult, to their host activity's flow
 * LiveData.
 */
package com.synovan.ui.nav;

public enum NavigationAction {
    MOVE_TO_CHECKOUT, PROCEED_WITH_DONATION_FLOW, PROCEED_WITH_PICKUPSTORE_FLOW, PROCEED_WITH_CHECKOUT_FLOW,
    MOVE_TO_ORDER_SUCCESS_CONFIRMATION, MOVE_TO_ORDER_FAILURE_CONFIRMATION, MOVE_TO_PICKUP_STORE
}
