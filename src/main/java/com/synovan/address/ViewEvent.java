/*
 * Kinds of signal the address screen receives, each wrapped in an EventWrapper.
 */
package com.synovan.address;

public enum ViewEvent {
        SHOW_FETCH_COUNTRY_ERROR,
        SHOW_EMPTY_LIST,
        SHOW_ERROR,
        ADDRESS_UPDATED,
        ADDRESS_MODEL_REQUEST
    }
