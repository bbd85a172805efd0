/*
 * Immutable pair of a value and its InstallStatus, set once in the constructor and only read
 * afterwards.
 */
package com.synovan.util;

public class StatusValue<T> {
    private T value;
    private InstallStatus status;

    public StatusValue(T value, InstallStatus status) {
        this.value = value;
        this.status = status;
    }

    public InstallStatus getStatus() {
        return status;
    }

    public T getValue() {
        return value;
    }
}
