/*
 * Holds the quiz list state as LiveData, along with the QuizRepository passed in. state and
 * mutableState point to one MutableLiveData object, one raw-typed and one typed as QuizState.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class QuizViewModel extends ViewModel {
    public final QuizRepository repository;

    public final MutableLiveData state;

    public final MutableLiveData<QuizState> mutableState;

    public QuizViewModel(QuizRepository quizRepository) {
        this.repository = quizRepository;
        this.mutableState = new MutableLiveData<>();
        this.state = this.mutableState;
    }
}
