/*
 * Unlike the other list observers, it ignores the search field and submits every published list,
 * replacing whatever the adapter shows.
 */
package language

import androidx.lifecycle.Observer
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import model.LanguageItem

/**
 * Shows a list of speech languages when the view model publishes one.
 */
class SpeechLanguagesObserver(private val fragment: LanguageSelectionFragment) : Observer<List<LanguageItem>> {
    override fun onChanged(value: List<LanguageItem>) {
        fragment.adapter.submitList(value)
    }
}
