package com.synovan.pickup.model;

/**
 * Carries a StoreState through the view model's event stream. The constructor sets only the state.
 */
public class StateEvent<T> {

    private StoreState state;

    private T payload;

    public StateEvent(StoreState state) {
        this.state = state;
    }

    public StoreState getState() {
        return state;
    }

    public T getPayload() {
        return payload;
    }
}
