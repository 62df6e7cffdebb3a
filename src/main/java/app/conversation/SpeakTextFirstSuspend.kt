/*
 * Waits 100 milliseconds, then hides the fragment's loading view and shows its result view,
 * skipping either when null.
 */
package app.conversation

import android.view.View
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment

suspend fun speakTextFirstSuspend(fragment: ConversionFragment) {
    kotlinx.coroutines.delay(100)
    fragment.views?.loadingView?.visibility = View.GONE
    fragment.views?.resultView?.visibility = View.VISIBLE
}
