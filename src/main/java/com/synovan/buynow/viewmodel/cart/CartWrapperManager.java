package com.synovan.buynow.viewmodel.cart;

import datamanager.model.buynow.cart.CartDetail;
import datamanager.model.buynow.cart.CartItem;

/**
 * Prepares a cart (or an order, which extends CartDetail) for display. The server sends the
 * currency once, in the totals, while each item shows its own price with it.
 */
public final class CartWrapperManager {

    private CartWrapperManager() {
    }

    /**
     * Gives every item the currency code of the totals and returns the same detail, so an order
     * detail stays an order detail. A detail without items or totals is returned unchanged.
     */
    public static <T extends CartDetail> T getFormattedItems(T cartDetail) {
        if (cartDetail != null && cartDetail.getCartItems() != null && cartDetail.getTotalDetails() != null) {
            String currencyCode = cartDetail.getTotalDetails().getCurrencyCode();
            for (CartItem cartItem : cartDetail.getCartItems()) {
                cartItem.setCurrencyCode(currencyCode);
            }
        }
        return cartDetail;
    }
}
