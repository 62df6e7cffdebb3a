/*
 * After a 20 ms pause it does nothing on empty input; otherwise it translates again, or asks the
 * view model to identify the input's language when language1 is "Detect_Language".
 */
package home.observers

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * After the source language changes: translates the input again, or, with "Detect_Language" as
 * the source, detects the input's language first.
 */
suspend fun sourceTextCoroutine(fragment: HomeFragment) {
    delay(20)
    val input = fragment.binding?.inpTxtParent?.text.toString()
    if (input.isEmpty()) return
    // The match is exact, so a null language1 takes the translate branch.
    if (fragment.languageViewModel.language1.value != "Detect_Language") {
        fragment.translateInput()
    } else {
        fragment.languageViewModel.identifyLanguage(input)
    }
}
