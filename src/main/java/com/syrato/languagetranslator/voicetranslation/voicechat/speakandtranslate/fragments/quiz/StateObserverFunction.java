package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.QuizBinding;

import java.util.List;

import na.k_2;

import quiz.QuizAdapter;
import quiz.QuizModel;

import xa.l_2;

import ya.i_2;
import ya.j_2;

/**
 * Turns state into visibility. Success hides progress, shows the list and hands the data to the
 * adapter. Loading does the reverse. Error changes nothing, so the previous view stays.
 */
public final class StateObserverFunction extends j_2 implements l_2 {
    public final QuizFragment quizFragment;

    public StateObserverFunction(QuizFragment quizFragment) {
        super(1);
        this.quizFragment = quizFragment;
    }

    @Override
    public final Object h(Object obj) {
        QuizState quizState = (QuizState) obj;
        if (quizState instanceof QuizState.Success) {
            QuizBinding binding = this.quizFragment.binding;
            // Throws if a state is delivered before onCreateView has set the binding.
            if (binding != null) {
                RelativeLayout progressBar = binding.progressBar;
                i_2.e(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                RecyclerView quizRecyclerview = binding.quizRecyclerview;
                i_2.e(quizRecyclerview, "quizRecyclerview");
                quizRecyclerview.setVisibility(View.VISIBLE);
                List<QuizModel> data = ((QuizState.Success) quizState).data;
                QuizAdapter quizAdapter = this.quizFragment.quizAdapter;
                if (quizAdapter != null) {
                    quizAdapter.h(data);
                } else {
                    i_2.l("quizAdapter");
                    throw null;
                }
            } else {
                i_2.l("binding");
                throw null;
            }
        } else if (!(quizState instanceof QuizState.Error) && (quizState instanceof QuizState.Loading)) {
            QuizBinding binding2 = this.quizFragment.binding;
            if (binding2 != null) {
                RelativeLayout progressBar2 = binding2.progressBar;
                i_2.e(progressBar2, "progressBar");
                progressBar2.setVisibility(View.VISIBLE);
                RecyclerView quizRecyclerview2 = binding2.quizRecyclerview;
                i_2.e(quizRecyclerview2, "quizRecyclerview");
                quizRecyclerview2.setVisibility(View.GONE);
            } else {
                i_2.l("binding");
                throw null;
            }
        }
        return k_2.a;
    }
}
