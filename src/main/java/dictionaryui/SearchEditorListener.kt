/*
 * Handles editor actions on the dictionary input: only the search action is handled, by calling
 * the fragment's onResult with the search icon's id string.
 */
package dictionaryui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic.DictionaryFragment

/**
 * The keyboard's search key on the dictionary input runs the same search as the search icon.
 */
class SearchEditorListener(private val fragment: DictionaryFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.onResult("imgFirstDictSearch")
            // Returning true consumes the action; other actions return false, so the default
            // handling still runs.
            return true
        }
        return false
    }
}
