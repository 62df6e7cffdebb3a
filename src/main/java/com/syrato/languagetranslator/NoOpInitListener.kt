/*
 * Completion listener for MobileAds.initialize that ignores the reported initialization status.
 */
package com.syrato.languagetranslator

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object NoOpInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // No operation needed
    }
}
