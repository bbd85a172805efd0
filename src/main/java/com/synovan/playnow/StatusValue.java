/*
 * Pairs a PlayState with an optional payload; the one-argument constructor leaves data null, so
 * observers null-check before casting.
 */
package com.synovan.playnow;

public class StatusValue<T> {

    private PlayState status;

    private T data;

    public StatusValue(final PlayState playState) {
        this.status = playState;
    }

    public StatusValue(final T data, final PlayState playState) {
        this.data = data;
        this.status = playState;
    }

    public PlayState getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
