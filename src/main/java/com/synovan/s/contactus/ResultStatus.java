/*
 * Outcome kinds for Result; SUCCESS is the only value.
 */
package com.synovan.s.contactus;

public enum ResultStatus {
    SUCCESS,
}
