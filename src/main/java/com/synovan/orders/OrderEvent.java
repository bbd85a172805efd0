/*
 * Status values carried in order results, which the order detail screen switches on.
 */
package com.synovan.orders;

public enum OrderEvent {
    ORDER_LIST_FETCHED,
    ORDER_DETAIS_FETCHED,
    NO_ORDER_FOUND,
    VIEW_ORDER,
    REORDER
}
