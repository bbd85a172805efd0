/*
 * Pairs data of any type with a ResultStatus; only the status can be read back.
 */
package com.synovan.s.contactus;

public class Result<T> {
    private T data;
    private ResultStatus status;

    public Result(T data, ResultStatus status) {
        this.data = data;
        this.status = status;
    }

    public ResultStatus getStatus() {
        return status;
    }
}
