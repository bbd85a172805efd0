/*
 * Wraps a single NetworkState value, which is read through getState.
 */
package com.synovan.state;

public class StateHolder<T> {

    private NetworkState state;

    public NetworkState getState() {
        return state;
    }
}
