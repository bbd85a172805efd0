/*
 * Status values a Resource can report: success or a static response.
 */
package com.synovan.resource;

public enum ResourceStatus {
    SUCCESS,
    STATIC_RESPONSE
}
