/*
 * The outcomes PickupViewModel posts through StateEvent: stores fetched, store selected, or no
 * store found.
 */
package com.synovan.pickup.model;

public enum StoreState {
    STORES_FETCHED,
    STORES_SELECTED,
    NO_STORE_FOUND
}
