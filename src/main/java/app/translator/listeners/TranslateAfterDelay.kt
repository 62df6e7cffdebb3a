/*
 * After a 50 ms pause, reads the language pair from the selection view model and hands non-empty
 * input to the translation view model, then hides the keyboard. It ends by writing back the speech
 * setting it read at the start.
 */
package app.translator.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment
import kotlinx.coroutines.delay

suspend fun translateAfterDelay(fragment: TranslatorFragment) {
    delay(50)
    // Missing values fall back to "en" and "es". The source name falls back to its code and the
    // target name to an empty string.
    val from = fragment.languageSelectionViewModel.languageCode1.value ?: "en"
    val fromName = fragment.languageSelectionViewModel.language1.value ?: from
    val to = fragment.languageSelectionViewModel.languageCode2.value ?: "es"
    val toName = fragment.languageSelectionViewModel.language2.value ?: ""
    val sourceCode = fragment.languageSelectionViewModel.languageCode1.value ?: ""
    val autoTransTemp = fragment.languageSelectionViewModel.speechLanguage2.value ?: "true"

    if (fragment.binding?.inputText?.text.toString().isNotEmpty()) {
        fragment.translationViewModel.translateText(
            fragment.binding?.inputText?.text.toString(),
            sourceCode,
            toName,
            fromName,
            to
        )

        val context = fragment.activity
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = context.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
    // Runs whether or not a translation was sent, and writes "true" when no value was stored.
    fragment.languageSelectionViewModel.setSpeechLanguage2(autoTransTemp)

}
