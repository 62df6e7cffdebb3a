/*
 * Hosts the navigation screens in one layout. Before anything is created, it wraps its base
 * context so the app's resources resolve in the language the user saved.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Locale;

import app.prefs.AdPrefs;
import app.ui.base.BaseInjectActivity;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * The host of the navigation screens: one NavHostFragment over the navigation graph, which starts
 * at the splash.
 */
public final class MainActivity extends BaseInjectActivity {
    /** Shows the screens in the display language chosen on the localization screen (AdPrefs "languageName"). */
    @Override
    protected void attachBaseContext(Context base) {
        // The empty default means a fresh install skips the override and keeps the device locale.
        String language = AdPrefs.getInstance(base.getApplicationContext()).prefs.getString("languageName", "");
        if (language != null && language.length() != 0) {
            // The configuration is copied so the shared one stays untouched. With a saved value
            // such as "fr", the new context would pick strings from values-fr resources.
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
