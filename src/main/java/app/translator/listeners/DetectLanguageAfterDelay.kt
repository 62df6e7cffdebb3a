/*
 * After a 20 ms pause, sends non-empty input to translation, or to language identification on the
 * view model when the source language name is "Detect_Language".
 */
package app.translator.listeners

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment
import kotlinx.coroutines.delay

suspend fun detectLanguageAfterDelay(fragment: TranslatorFragment){
    delay(20)
    val input = fragment.binding?.inputText?.text.toString()
    if (fragment.languageSelectionViewModel.language1.value != "Detect_Language") {
        if (input != "") {
            fragment.translateInput()
        }
    } else {
        if (input != "") {
            fragment.languageSelectionViewModel.identifyLanguage(input)
        }
    }
}
