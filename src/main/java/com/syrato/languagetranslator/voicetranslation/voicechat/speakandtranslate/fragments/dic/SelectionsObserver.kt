/*
 * A function object given to an observer. Kotlin's == compares with equals, so only the exact
 * string "invisible" hides progressLoading; null or any other value leaves it unchanged.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dic

import android.view.View

/**
 * ItemViewModel.selections on the dictionary screen: "invisible" (posted when the Wikipedia page
 * has loaded) hides the loading view.
 */
class SelectionsObserver(private val fragment: DictionaryFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == "invisible") {
            fragment.binding.progressLoading.visibility = View.GONE
        }
    }
}
