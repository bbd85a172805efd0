/*
 * Pairs a LoginResult status with an optional payload of type T for the login screen's observers.
 */
package com.synovan.login;

public class Result<T> {

    private LoginResult status;
    private T data;

    public Result(T data, LoginResult status) {
        this.data = data;
        this.status = status;
    }

    /**
     * Leaves data null, which is why observers check getData before casting it.
     */
    public Result(LoginResult status) {
        this.status = status;
    }

    public LoginResult getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

}
