/*
 * Read-only holder pairing a ResourceStatus with a data payload of type T.
 */
package com.synovan.resource;

public class Resource<T> {
    private ResourceStatus status;
    private T data;

    public ResourceStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
