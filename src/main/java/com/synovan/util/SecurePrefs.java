/*
 * Process-wide wrapper over encrypted shared preferences: init creates the single instance from
 * the application context, and getInstance returns it or throws IllegalArgumentException if init
 * has not run. Reads go straight to the preferences with the given defaults; every write goes
 * through one shared editor and is committed synchronously before returning.
 */
package com.synovan.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class SecurePrefs {
    private static SecurePrefs instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private SecurePrefs(Context context) {

        try {
            // Key names are encrypted deterministically with AES256-SIV so the same name always
            // maps to the same stored entry, values with AES256-GCM, both under a master key kept
            // in the Android Keystore; any failure here becomes an IllegalStateException.
            prefs = EncryptedSharedPreferences.create("lotto_shared_preferences", MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
            throw new IllegalStateException("Unable to open encrypted shared preferences", e);
        }
        editor = prefs.edit();
    }

    public static SecurePrefs getInstance() {
        if (null == instance) {
            throw new IllegalArgumentException("Should use getInstance(Context) at least once before using this method.");
        }
        return instance;
    }

    public static void init(Context context) {
        if (null == instance) {
            instance = new SecurePrefs(context.getApplicationContext());
        }
    }
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * All keys are removed in a single commit; a call with no keys still commits.
     */
    public void remove(String... keys) {
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getStringOrNull(String key) {
        return  prefs.getString(key,null);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }
}
