/*
 * Waits 100 ms, then hides the loading view and shows the content view.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation

import android.view.View
import kotlinx.coroutines.delay

object SpeakTextDelayAction {
    suspend fun run(fragment: ConversionFragment) {
        delay(100L)
        // The ?. calls skip both updates when the binding is null.
        fragment.binding?.loadingView?.visibility = View.GONE
        fragment.binding?.contentView?.visibility = View.VISIBLE
    }
}
