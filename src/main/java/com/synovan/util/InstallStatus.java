/*
 * Four status constants that StatusValue pairs with a value.
 */
package com.synovan.util;

public enum InstallStatus {
    IMMEDIATE, DOWNLOADED, INSTALLED, NONE
}
