/*
 * A suspend block object that, when invoked, calls toggleViews with the stop and speech views
 * given at construction; the continuation argument is accepted but not kept.
 */
package app.ui.phrases

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * PhraseSpeechLaunchBlock's block: when a phrase has been spoken, hides the stop icon and shows the
 * speech icon again (toggleViews).
 */
class SpeechIconsCoroutine(
    private val imageStop: View,
    private val imageSpeech: ImageView,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        toggleViews(imageStop, imageSpeech)
    }
}
