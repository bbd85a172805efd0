/*
 * Pairs a value with the AddressChange that produced it, showing whether an address was added or
 * updated.
 */
package com.synovan.address;

public class ResultWrapper<T> {
    private T value;
    private AddressChange change;

    public ResultWrapper(T value, AddressChange change) {
        this.value = value;
        this.change = change;
    }

    public AddressChange getChange() {
        return change;
    }

    public T getValue() {
        return value;
    }
}
