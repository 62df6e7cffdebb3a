/*
 * Wraps one private SharedPreferences file behind a process-wide instance; getInstance hands that
 * instance out, and each setter writes one string key with apply(). The short-named methods only
 * forward to the long-named ones, so both names write the same key. "Language", "selected_code"
 * and "selected_name" are separate keys, so the name set by setLanguageName and the pair saved by
 * the other two never overwrite each other.
 */
package com.syrato.languagetranslator.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (first open, the chosen UI language name, the translator's languages ...),
 * kept apart from the cached remote config.
 */
public class PreferenceStore {
    public static final String PREFS_NAME = "app_prefs";
    public static PreferenceStore instance;

    public final Context context;
    public final SharedPreferences preferences;
    /** The same preferences, under the name some callers use. */
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        // Keeping the application context, not an activity, lets the shared instance outlive any
        // single screen.
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.sharedPreferences = preferences;
    }

    /** As getInstance. */
    public static PreferenceStore from(Context context) {
        return getInstance(context);
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        // Both sides are application contexts compared by reference, so within one process the
        // store is built once, and a different application context replaces it. synchronized stops
        // two concurrent first calls from each building one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public void setLanguageName(String name) {
        preferences.edit().putString("Language", name).apply();
    }

    public void saveLanguageCode(String code) {
        preferences.edit().putString("selected_code", code).apply();
    }

    public void saveLanguageName(String name) {
        preferences.edit().putString("selected_name", name).apply();
    }

    /** As setLanguageName. */
    public void setLanguage(String name) {
        setLanguageName(name);
    }

    /** As saveLanguageCode. */
    public void saveCode(String code) {
        saveLanguageCode(code);
    }

    /** As saveLanguageName. */
    public void saveName(String name) {
        saveLanguageName(name);
    }
}
