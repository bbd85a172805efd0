/*
 * Pairs a PasswordStatus with an optional payload whose type depends on the status; the
 * one-argument constructor leaves data null.
 */
package com.synovan.passwordrecovery;

public class Outcome<T> {
    private PasswordStatus status;
    private T data;

    public Outcome(PasswordStatus status) {
        this.status = status;
    }
    public Outcome(T data, PasswordStatus status) {
        this.data = data;
        this.status = status;
    }

    public PasswordStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }



}
