/*
 * Pairs a ViewEvent with optional data of any type; with the one-argument constructor, getData
 * returns null.
 */
package com.synovan.registration;

public class EventPayload<T> {
    private ViewEvent eventType;
    private T data;

    public EventPayload(ViewEvent eventType) {
        this.eventType = eventType;
    }

    public EventPayload(T data, ViewEvent eventType) {
        this.data = data;
        this.eventType = eventType;
    }

    public ViewEvent getEventType() {
        return eventType;
    }

    public T getData() {
        return data;
    }
}
