package com.synovan.state;

/**
 * Exposes the current NetworkState to callers holding a T-typed value.
 */
public class StateHolder<T> {

    public NetworkState getState() {
        throw null;
    }
}
