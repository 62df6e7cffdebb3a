/*
 * Passes ConfigProvider.init the application context rather than the given one, so no Activity is
 * handed to the config store.
 */
package com.prefstore;

import android.content.Context;

import shared.mobile.services.config.provider.ConfigProvider;

/** Sets up the config store over the application's preferences. */
public class AdsInitializer {
    public static void initialize(Context context) {
        ConfigProvider.init(context.getApplicationContext());
    }
}
