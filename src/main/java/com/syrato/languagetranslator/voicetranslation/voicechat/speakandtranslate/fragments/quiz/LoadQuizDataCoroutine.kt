/*
 * Suspending block that publishes Loading, then the repository's QuizState, to the view model's
 * mutableState. Any exception from fetchQuizData becomes a generic Error.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz

import kotlinx.coroutines.CoroutineScope

class LoadQuizDataCoroutine(private val viewModel: QuizViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = QuizState.Loading.INSTANCE
        try {
            val result = viewModel.repository.fetchQuizData()
            viewModel.mutableState.value = result
        } catch (e: Exception) {
            viewModel.mutableState.value = QuizState.Error("An error occurred")
        }
    }
}
