/*
 * Handles updates to the search results: it submits them only while the search field has non-blank
 * text, the reverse of LanguagesObserver's test, so only one of the two fills the list.
 */
package language

import androidx.lifecycle.Observer
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import model.LanguageItem

/**
 * Shows the search results while the search field holds text.
 */
class PhrasesViewModelProvider(private val fragment: LanguageSelectionFragment) : Observer<List<LanguageItem>> {
    override fun onChanged(value: List<LanguageItem>) {
        if (!fragment.binding.inpSrcLang.text.isNullOrBlank()) {
            fragment.adapter.submitList(value)
        }
    }
}
