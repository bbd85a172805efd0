/*
 * Kinds of cart and checkout outcomes carried by CartEvent; CartViewModel emits ADDED_TO_CART,
 * CART_UPDATED, QTY_NOT_AVAILABLE and ACTIVE_CATEGORY_NOT_FOUND.
 */
package com.synovan.cart.event;

public enum CartEventType {

    ADDED_TO_CART,
    SHOW_DATA,
    NO_DATA_FOUND,
    LOGIN_TO_CHECKOUT,
    CHECKOUT,
    CART_UPDATED,
    CHECKOUT_OPTIONS,
    CHECKOUT_OPTION_ADDED,
    START_PAYMENT,
    ORDER_PLACED,
    ORDER_AFTER,
    QTY_NOT_AVAILABLE,
    NI_ORDER_STATUS_UPDATE,
    NI_ORDER_ERROR,
    ACTIVE_CATEGORY_NOT_FOUND

}
