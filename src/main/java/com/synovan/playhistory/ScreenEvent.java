/*
 * Wraps one ScreenEventType so LiveData observers can read which event happened.
 */
package com.synovan.playhistory;

public class ScreenEvent<T> {
    private ScreenEventType type;

    public ScreenEvent(ScreenEventType type) {
        this.type = type;
    }

    public ScreenEventType getType() {
        return type;
    }
}
