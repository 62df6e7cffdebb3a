/*
 * After a 70 ms pause, reads the source language code from the view model and sets the swap icon:
 * for "detect" it is disabled and shows the detect image, and for any other value it is enabled
 * and shows the swap image.
 */
package app.translator.listeners

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment
import kotlinx.coroutines.delay

suspend fun detectIconUpdate(fragment: TranslatorFragment){
    delay(70)
    if (fragment.languageSelectionViewModel.languageCode1.value == "detect") {
        fragment.binding?.swapIcon?.isEnabled = false
        fragment.binding?.swapIcon?.setImageResource(R.drawable.ic_detect_language)
    } else {
        fragment.binding?.swapIcon?.isEnabled = true
        fragment.binding?.swapIcon?.setImageResource(R.drawable.ic_round_swap_horiz_dashboard)
    }
}
