/*
 * Handles updates to the full language list: it submits each list to the fragment's adapter only
 * while the search field is null, empty or blank, so updates never replace search results.
 */
package language

import androidx.lifecycle.Observer
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment
import model.LanguageItem

/**
 * Shows the language list (detect row, recent languages, then the catalog) unless a search is
 * showing its results.
 */
class LanguagesObserver(private val fragment: LanguageSelectionFragment) : Observer<List<LanguageItem>> {
    override fun onChanged(value: List<LanguageItem>) {
        if (fragment.binding.inpSrcLang.text.isNullOrBlank()) {
            fragment.adapter.submitList(value)
        }
    }
}
