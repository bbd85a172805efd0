/*
 * Marks whether an address change was an addition or an update.
 */
package com.synovan.address;

public enum AddressChange {
    ADDRESS_ADDED,ADDRESS_UPDATED;
}
