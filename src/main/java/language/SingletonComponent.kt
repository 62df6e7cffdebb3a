/*
 * A TextWatcher on the language search field that acts only after each change: a blank query
 * resubmits the view model's current displayList directly, and any other query goes to
 * filterLanguages, whose output is not submitted here.
 */
package language

import android.text.Editable
import android.text.TextWatcher
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.lang.LanguageSelectionFragment

/**
 * Searches the catalog as the user types; an emptied field brings the whole list back.
 */
class SingletonComponent(private val fragment: LanguageSelectionFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        if (query.isBlank()) {
            // displayList.value is null before anything is loaded, and submitList treats null as
            // an empty list.
            fragment.adapter.submitList(fragment.viewModel.displayList.value)
        } else {
            fragment.viewModel.filterLanguages(query)
        }
    }
}
