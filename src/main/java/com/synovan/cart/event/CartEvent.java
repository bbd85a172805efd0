/*
 * Pairs a CartEventType with an optional payload of type T; when built with only a type, getData
 * returns null.
 */
package com.synovan.cart.event;

public class CartEvent<T> {
    private CartEventType type;
    private T data;

    public CartEvent(CartEventType type){
        this.type = type;
    }

    public CartEvent(T data, CartEventType type){
        this.data = data;
        this.type = type;
    }

    public CartEventType getType() {
        return type;
    }

    public T getData() {
        return data;
    }

}
