/*
 * Network condition values; only one, meaning no internet connection, is defined.
 */
package com.synovan.state;

public enum NetworkState {
    No_INTERNET
}
