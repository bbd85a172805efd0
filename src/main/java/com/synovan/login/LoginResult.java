/*
 * Statuses a Result can carry; the login screen acts on five of them.
 */
package com.synovan.login;

public enum LoginResult {
        LOGIN_SUCCESS, MOBILE_ERROR, CART_MERGED, EMAIL_VERIFIED, Mail_SENT, EMAIL_NOT_VERIFIED,
        INTERNAL_ERROR, TERMS_RESPONSE, SUCCESS,
}
