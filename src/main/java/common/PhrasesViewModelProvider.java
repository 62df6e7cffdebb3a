/*
 * apply changes the in-memory value at once and writes to disk in the background, reporting no
 * failure.
 */
package common;

import android.content.SharedPreferences;

/**
 * Writes one string into a preferences file (AdPrefs' setters).
 */
public final class PhrasesViewModelProvider {
    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
