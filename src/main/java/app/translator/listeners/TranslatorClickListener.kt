/*
 * Handles two kinds of click on the translator screen, chosen by the action number given at
 * construction. Action 0 swaps the source and target languages in the selection view model and
 * returns to the edit layout. Any other action hides the keyboard and opens the options popup.
 * Both paths run only while the fragment's enabled flag is set, and they clear it and pass the
 * view to postRunnable.
 */
package app.translator.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment

class TranslatorClickListener(private val fragment: TranslatorFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Clearing enabled first means further clicks are ignored while it stays false.
            0 -> if (fragment.enabled) {
                fragment.enabled = false
                fragment.postRunnable(v)
                val input = fragment.binding?.inputText?.text.toString()
                // Every value is read before any setter runs, so the swap uses the old pair even
                // though the setters overwrite the same slots.
                val source = fragment.languageSelectionViewModel.detectedName.value ?: ""
                val result = fragment.languageSelectionViewModel.language2.value ?: ""
                val sourceCode = fragment.languageSelectionViewModel.detectedCode.value ?: ""
                val fromLang = fragment.languageSelectionViewModel.language1.value ?: ""
                val toName = fragment.languageSelectionViewModel.language2.value ?: ""
                // Example: a source of "Detect_Language" with detected "fr"/"French" and a target
                // of "de"/"German" ends with the source set to "de"/"German" and the target set to
                // "fr"/"French".
                val fromCode = if (fromLang == "Detect_Language") sourceCode else fragment.languageSelectionViewModel.languageCode1.value ?: ""
                val toCode = fragment.languageSelectionViewModel.languageCode2.value ?: ""
                val target = if (fromLang == "Detect_Language") source else fragment.languageSelectionViewModel.language1.value ?: ""

                // A detected language is replaced by the code and name that were detected, and
                // those go to the target side.
                if (fromLang == "Detect_Language") {
                    fragment.languageSelectionViewModel.setLanguageCode1(sourceCode)
                    fragment.languageSelectionViewModel.setLanguage1(source)
                } else {
                    fragment.languageSelectionViewModel.setLanguage1(fromLang)
                    fragment.languageSelectionViewModel.setLanguageCode1(fromCode)
                }

                // Writes the source into the target slot and the target into the source slot,
                // names and codes.
                fragment.languageSelectionViewModel.setLanguage2(target)
                fragment.languageSelectionViewModel.setLanguage1(result)
                fragment.languageSelectionViewModel.setLanguageCode1(toCode)
                fragment.languageSelectionViewModel.setLanguageCode2(fromCode)
                fragment.binding?.editLayout?.visibility = View.VISIBLE
                fragment.binding?.resultLayout?.visibility = View.GONE
            }
            else -> {
                if (fragment.enabled) {
                    val context = fragment.activity
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden only when some view has focus, because its window
                    // token is needed for the call.
                    val view = context.currentFocus
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.windowToken, 0)
                    }
                    fragment.enabled = false
                    fragment.postRunnable(v)
                    fragment.showOptionsPopup("translate")
                }
            }
        }
    }

}
