/*
 * Wraps one private SharedPreferences file in string-only accessors. Reads go through getAll, so a
 * value stored as any type comes back as its text, and writes store strings with apply. Every
 * alias method and the second field lead to the same file and behave the same way. The two
 * exception classes carry the unexpected value in their message.
 */
package com.prefstore;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's copy of the remote config: the splash screen caches the fetched (or bundled) ad settings
 * here, and the screens read them, with the app's own settings (lamgname, lamgcode, permm ...),
 * from one SharedPreferences file.
 */
public class RemoteConfig {
    public static final String PREFS_NAME = "remote_config";

    public final Context context;
    public final SharedPreferences preferences;
    /** The same preferences, under the name some screens use. */
    public final SharedPreferences prefs;

    public RemoteConfig(Context context) {
        this.context = context;
        // MODE_PRIVATE keeps the file to this app, and every RemoteConfig built from any Context
        // of the app opens the same named file.
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.prefs = preferences;
    }

    /** The stored string, or "" when the key has none. */
    public String getString(String key) {
        // Reading through getAll instead of preferences.getString avoids the ClassCastException
        // getString throws for a non-string value; an int 5 stored under the key yields "5".
        Object value = preferences.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /** As getString. */
    public String get(String key) {
        return getString(key);
    }

    /** The stored value as text, or null when the key has none. */
    public String getValue(String key) {
        // Unlike getString, a missing key gives null here, so callers can tell an absent key from
        // one holding an empty string.
        Object value = preferences.getAll().get(key);
        return value == null ? null : String.valueOf(value);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate getString already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    /** As putString. */
    public void put(String key, String value) {
        putString(key, value);
    }

    public void logWarning(String key, String type, Exception e) {
        Log.w("RemoteConfig", "The value of " + key + " is not a(n) " + type, e);
    }

    public void logError(String key, String type, Exception e) {
        Log.e("RemoteConfig", "Could not read " + key + " as " + type, e);
    }

    /** As logWarning. */
    public void reportTypeMismatch(String key, String type, Exception e) {
        logWarning(key, type, e);
    }

    /** As logError. */
    public void reportError(String key, String type, Exception e) {
        logError(key, type, e);
    }

    /** A stored value of another type than the one asked for. */
    public static class ValueException extends Exception {
        public ValueException(Object value) {
            super("Unexpected value: " + value);
        }
    }

    /** As ValueException. */
    public static class TypeMismatch extends ValueException {
        public TypeMismatch(Object value) {
            super(value);
        }
    }
}
