/*
 * After a 30 ms pause, sets the swap icon from the code passed in: "detect" disables it and shows
 * the detect image, and any other value enables it and shows the swap image.
 */
package app.translator.listeners

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment
import kotlinx.coroutines.delay

suspend fun languageIconUpdate(it:String,fragment:TranslatorFragment){
    delay(30)
    if (it == "detect") {
        fragment.binding?.swapIcon?.isEnabled = false
        fragment.binding?.swapIcon?.setImageResource(R.drawable.ic_detect_language)
    } else {
        fragment.binding?.swapIcon?.isEnabled = true
        fragment.binding?.swapIcon?.setImageResource(R.drawable.ic_round_swap_horiz_dashboard)
    }
}
