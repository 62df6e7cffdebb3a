package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.v_2;

public final class QuizViewModel extends i0_2 {
    public final QuizRepository repository;

    /**
     * Same object as mutableState. The fragment observes this field.
     */
    public final v_2 state;

    public final v_2<QuizState> mutableState;

    public QuizViewModel(QuizRepository quizRepository) {
        this.repository = quizRepository;
        this.mutableState = new v_2<>();
        this.state = this.mutableState;
    }
}
