/*
 * After a 20 ms pause it translates again when a target code was given and the input is not empty.
 */
package home.observers

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * After the target language changes (code), translates the input into it again.
 */
suspend fun translationCoroutine(code: String?, fragment: HomeFragment) {
    delay(20)
    // A null code skips translation even when there is text.
    if (code != null && fragment.binding?.inpTxtParent?.text.toString().isNotEmpty()) {
        fragment.translateInput()
    }
}
