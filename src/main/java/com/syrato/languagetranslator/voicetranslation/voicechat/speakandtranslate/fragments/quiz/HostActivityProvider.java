package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.fragment.app.r_2;

import ya.i_2;
import ya.j_2;

public final class HostActivityProvider extends j_2 implements xa.a_2 {
    public final QuizFragment quizFragment;

    public HostActivityProvider(QuizFragment quizFragment2) {
        super(0);
        this.quizFragment = quizFragment2;
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, so this must
     * run only after onAttach.
     */
    @Override
    public final Object i() {
        r_2 requireActivity = this.quizFragment.requireActivity();
        i_2.e(requireActivity, "requireActivity()");
        return requireActivity;
    }
}
