/*
 * Like putString: apply updates memory at once, persists in the background and returns nothing.
 */
package common;

import android.content.SharedPreferences;

/**
 * Writes one flag into a preferences file (AdPrefs' setters).
 */
public final class PrefsWriter {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
