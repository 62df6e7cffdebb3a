/*
 * Suspends for 70 ms, then reads languageCode1 once and sets the swap icon from that single value.
 */
package observers

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment
import kotlinx.coroutines.delay

/**
 * Sets the swap icon once the home screen is up: with "detect" as the source there is nothing to
 * swap, so the icon shows detection and is disabled.
 */
suspend fun initialStateObserver(fragment: HomeFragment) {
    delay(70)
    // A null code counts as not detect, so the icon is enabled. The safe calls make the update a
    // no-op if the binding is gone after the delay.
    if (fragment.languageViewModel.languageCode1.value == "detect") {
        fragment.binding?.imgLangSwap?.isEnabled = false
        fragment.binding?.imgLangSwap?.setImageResource(R.drawable.ic_detect_language)
    } else {
        fragment.binding?.imgLangSwap?.isEnabled = true
        fragment.binding?.imgLangSwap?.setImageResource(R.drawable.ic_round_swap_horiz_dashboard)
    }
}
