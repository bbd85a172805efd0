/*
 * Kinds of screen event; SHOW_EMPTY_LIST is the only one.
 */
package com.synovan.playhistory;

public enum ScreenEventType {
    SHOW_EMPTY_LIST,
}
