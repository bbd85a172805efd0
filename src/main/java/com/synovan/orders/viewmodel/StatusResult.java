/*
 * Pairs an OrderEvent with an optional payload, which the status-only constructor leaves null, so
 * readers check the status before casting getData().
 */
package com.synovan.orders.viewmodel;

import com.synovan.orders.OrderEvent;

/**
 * Wrapper to handle status and success data together.
 */
public class StatusResult<T> {
    private OrderEvent status;
    private T data;

    public StatusResult(OrderEvent status) {
        this.status = status;
    }

    public StatusResult(T data, OrderEvent status) {
        this.data = data;
        this.status = status;
    }

    public OrderEvent getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
