/*
 * Pairs a ViewEvent with optional data of any type. The one-argument constructor leaves data null,
 * as used for SHOW_ERROR signals.
 */
package com.synovan.address;

public class EventWrapper<T> {
    private ViewEvent event;
    private T data;

    public EventWrapper(ViewEvent event) {
        this.event = event;
    }

    public EventWrapper(T data, ViewEvent event) {
        this.data=data;
        this.event=event;
    }

    public ViewEvent getEvent() {
        return event;
    }

    public T getData() {
        return data;
    }
}
