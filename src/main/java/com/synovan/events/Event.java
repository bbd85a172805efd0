/*
 * Carries a required EventType and optional content of type T. The content stays null when the
 * one-argument constructor is used.
 */
package com.synovan.events;

public class Event<T> {
    private T content;
    private EventType type;

    public Event(EventType type) {
        this.type = type;
    }

    public Event(T content, EventType type) {
        this(type);
        this.content = content;
    }

    public EventType getType() {
        return type;
    }

    public T getContent() {
        return content;
    }
}
