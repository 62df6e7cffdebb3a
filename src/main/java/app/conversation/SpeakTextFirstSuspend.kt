package app.conversation

import android.view.View
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment

suspend fun speakTextFirstSuspend(fragment: ConversionFragment) {
    kotlinx.coroutines.delay(100)
    // If views or either child view is null, that assignment is silently skipped.
    fragment.binding?.loadingView?.visibility = View.GONE
    fragment.binding?.contentView?.visibility = View.VISIBLE
}
