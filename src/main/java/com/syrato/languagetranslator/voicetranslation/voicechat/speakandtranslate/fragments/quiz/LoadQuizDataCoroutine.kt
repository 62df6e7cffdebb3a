package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz

class LoadQuizDataCoroutine(private val viewModel: QuizViewModel) {
    suspend operator fun invoke() {
        // Loading is set first so the UI shows progress while the fetch is pending.
        viewModel.uiState.value = QuizResult.Loading
        try {
            // Malformed or short JSON throws from fetchQuizData, so it lands in the catch block
            // rather than escaping the coroutine.
            val result = viewModel.repository.fetchQuizData()
            viewModel.uiState.value = result
        } catch (e: Exception) {
            viewModel.uiState.value = QuizResult.Error("An error occurred")
        }
    }
}
