/*
 * Stores the user session as Gson JSON under the "app_session" key in SecurePrefs. saveSession
 * builds a UserSession from the login UserData and getSession parses it back. setClaimProfile
 * reads, changes and rewrites that entry, so it only has an effect after a session has been saved.
 * clearSession also removes the cart keys.
 */
package com.synovan.session;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.synovan.util.SecurePrefs;

import datamanager.model.userauthentication.Customer;
import datamanager.model.userauthentication.UserData;
import datamanager.model.userauthentication.UserSession;

public class SessionStore {
    /**
     * Checks login status with session data
     * @return if user already logged in or not
     */
    public static boolean isLoggedIn() {
        String jsonSession = SecurePrefs.getInstance().getStringOrNull("app_session");
        // Login status depends only on the stored string being non-null and non-empty; its content
        // isn't parsed.
        return !TextUtils.isEmpty(jsonSession);
    }

    /* To save user session while login  */
    public static void saveSession(UserData profile) {

        UserSession session = new UserSession();
        Customer customer = profile.getCustomer();

        session.setFirstName(customer.getFirstName());
        session.setLastName(customer.getLastName());
        session.setEmail(customer.getEmail());
        session.setmIsdCode(customer.getIsd_code());
        session.setMobile(customer.getMobileNumber());
        session.setStoreId(customer.getStoreId());
        session.setterm_agreement(customer.getTemsAndCondition());
        session.setUserId(customer.getUserId());
        session.setCustomerId(customer.getCustomerId());
        // The token comes from UserData itself, while the other fields come from its Customer,
        // which must be non-null here.
        session.setToken(profile.getToken());

        session.setmPushCount(customer.getmPushCount());
        session.setCustomEmail(customer.isCustomEmail());
        session.setHasClaimProfile(customer.isHasClaimProfile());

        String json = new Gson().toJson(session);
        SecurePrefs.getInstance().putString("app_session", json);
    }

    /* Saves a value under the given key */
    public static void saveValue(String key, String value) {
        SecurePrefs.getInstance().putString(key, value);
    }

    /**
     * Clears session data
     */
    public static void clearSession() {
        SecurePrefs.getInstance().remove("app_session");
        // Logging out this way also drops the cart id and cart count.
        SecurePrefs.getInstance().remove("cart_id", "cart_count");

    }

    /**
     * Get session object
     * @return {@link UserSession} object if user logged in else null
     */
    public static UserSession getSession() {

        // When no session is stored this yields an empty string, and Gson returns null for empty
        // input, matching the javadoc.
        String jsonSession = SecurePrefs.getInstance().getString("app_session", "");
        return new Gson().fromJson(jsonSession, UserSession.class);
    }

    /**
     * To set claim your profile
     */
    public static void setClaimProfile(boolean isClaimProfile){
        UserSession session=getSession();
        // A null session means none was saved, and nothing is written.
        if(session !=null){
            session.setHasClaimProfile(isClaimProfile);

            String json = new Gson().toJson(session);
            SecurePrefs.getInstance().putString("app_session", json);
        }
    }
}
