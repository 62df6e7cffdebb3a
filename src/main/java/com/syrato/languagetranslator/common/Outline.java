/*
 * Two static helpers with no shared state. One appends a new Quote to the caller's list. The other
 * writes one string preference and returns ConfigProvider's instance typed as a plain Object, so
 * callers must cast it.
 */
package com.syrato.languagetranslator.common;

import android.content.SharedPreferences;

import com.syrato.languagetranslator.model.Quote;

import java.util.ArrayList;

import shared.mobile.services.config.provider.ConfigProvider;

/** Code the shrinker outlined from the quote and language screens. */
public class Outline {
    /** Adds a quote author (name, portrait) to the list. */
    public static void addQuote(String name, int drawable, ArrayList<Object> list) {
        list.add(new Quote(name, drawable));
    }

    /** Stores the value in the preferences, then returns the config store. */
    public static Object putStringAndGetConfig(SharedPreferences preferences, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new value.
        preferences.edit().putString(key, value).apply();
        return ConfigProvider.getInstance();
    }
}
