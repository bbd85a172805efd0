package com.synovan.pickup.model;

/**
 * Carries a StoreState, and optionally a payload, through the view model's event stream.
 */
public class StateEvent<T> {

    private StoreState state;

    private T payload;

    public StateEvent(StoreState state) {
        this.state = state;
    }

    public StateEvent(StoreState state, T payload) {
        this.state = state;
        this.payload = payload;
    }

    public StoreState getState() {
        return state;
    }

    public T getPayload() {
        return payload;
    }
}
