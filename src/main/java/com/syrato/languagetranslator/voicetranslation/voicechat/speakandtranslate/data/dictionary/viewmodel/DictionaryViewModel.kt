/*
 * Each search launches a coroutine in viewModelScope, which runs on the main thread and is
 * cancelled when the view model is cleared; the looked-up list is then set on results.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.dictionary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import app.lookup.TranslatorRepository
import dictionary.PartOfSpeechModel
import kotlinx.coroutines.launch

/**
 * The dictionary screen's look-up: search(word) publishes the word's meanings on results (an
 * empty list when nothing is found).
 */
class DictionaryViewModel(
    val repository: DictionaryRepository,
    val translatorRepository: TranslatorRepository
) : ViewModel() {
    val results = MutableLiveData<ArrayList<PartOfSpeechModel>>()

    fun search(word: String) {
        viewModelScope.launch {
            // Nothing cancels an earlier search, so when two overlap, results holds whichever
            // finishes last.
            results.value = repository.lookUp(word)
        }
    }
}
