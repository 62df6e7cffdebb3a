/*
 * Handles one look-up result: it hides the spinner, then either swaps the list for the
 * no-dictionary view, or keeps the list on the fragment, copies the first meaning into
 * DictionaryFragment's static fields and builds the adapter for that word.
 */
package dictionaryui

import android.view.View
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic.DictionaryFragment
import dictionary.PartOfSpeechModel

/**
 * Shows a look-up's meanings in the dictionary list (and keeps the first one for share and copy),
 * or the empty state when there are none.
 */
class DictionaryResultsObserver(private val fragment: DictionaryFragment) : (ArrayList<PartOfSpeechModel>) -> Unit {
    override fun invoke(items: ArrayList<PartOfSpeechModel>) {
        fragment.binding.progressLoading.visibility = View.GONE
        if (items.isEmpty()) {
            fragment.binding.mainRecyclerview.visibility = View.GONE
            fragment.binding.noDictionary.visibility = View.VISIBLE
            return
        }
        fragment.dictionaryItems = items
        val first = items[0]
        DictionaryFragment.word = first.word
        DictionaryFragment.phonetic = first.phonetic
        DictionaryFragment.partOfSpeech = first.partOfSpeech
        // Definitions are joined with "; ", so definitions "big" and "large" give "big; large".
        DictionaryFragment.definitions = first.definitions.joinToString("; ") { it.definition }
        // Only the first non-empty example is kept; with none, the field is an empty string.
        DictionaryFragment.example = first.definitions.firstOrNull { it.example.isNotEmpty() }?.example ?: ""
        // Synonyms of all definitions are merged in order, so a synonym shared by two definitions
        // appears twice.
        DictionaryFragment.similar = first.definitions.flatMap { it.synonyms }.joinToString(", ")
        DictionaryFragment.opposite = first.definitions.flatMap { it.antonyms }.joinToString(", ")
        DictionaryFragment.setupAdapter(fragment, first.word)
        fragment.binding.noDictionary.visibility = View.GONE
        fragment.binding.mainRecyclerview.visibility = View.VISIBLE
    }
}
