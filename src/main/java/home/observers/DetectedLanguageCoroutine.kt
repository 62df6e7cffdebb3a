/*
 * After a 50 ms pause it reads the input and, if it has text, calls translateWithImage with the
 * detected code, the target name and code, and the favourite star view.
 */
package home.observers

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * Once detection has named the source language, translates the input from the detected language
 * into the target language.
 */
suspend fun detectedLanguageCoroutine(fragment: HomeFragment) {
    delay(50)
    val input = fragment.binding?.inpTxtParent?.text.toString()
    // Returns when the binding is gone, which also covers the "null" string that the line above
    // yields then.
    val imgFavChild = fragment.binding?.imgFavChild ?: return
    if (input.isNotEmpty()) {
        // The defaults are "en" for the detected code, an empty target name and "es" for the
        // target code.
        val detectedCode = fragment.languageViewModel.detectedCode.value ?: "en"
        val targetName = fragment.languageViewModel.language2.value ?: ""
        val targetCode = fragment.languageViewModel.languageCode2.value ?: "es"
        fragment.translationViewModel.translateWithImage(
            input, fragment.detectedLang, targetName, detectedCode, targetCode, imgFavChild
        )
    }
}
