/*
 * Renders each QuizState from the view model onto QuizFragment's views. Success hides the progress
 * layout, shows the RecyclerView and submits the list to the adapter, while Loading does the
 * reverse without touching the adapter. Any other state, Error included, changes no view and still
 * returns Unit. It reads the fragment's binding and quizAdapter fields directly, so the binding
 * must be set before any Success or Loading arrives and the adapter before a Success arrives, or
 * it throws through Intrinsics.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.QuizBinding;

import java.util.List;

import kotlin.Unit;

import quiz.QuizAdapter;
import quiz.QuizModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StateObserverFunction extends Lambda implements Function1 {
    public final QuizFragment quizFragment;

    public StateObserverFunction(QuizFragment quizFragment) {
        super(1);
        this.quizFragment = quizFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes the LiveData carries only QuizState values; a null value matches
        // neither branch and falls through to the return.
        QuizState quizState = (QuizState) obj;
        if (quizState instanceof QuizState.Success) {
            QuizBinding binding = this.quizFragment.binding;
            if (binding != null) {
                RelativeLayout progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.GONE);
                RecyclerView quizRecyclerview = binding.quizRecyclerview;
                Intrinsics.checkNotNullExpressionValue(quizRecyclerview, "quizRecyclerview");
                quizRecyclerview.setVisibility(View.VISIBLE);
                // The list is passed on as it is, so the adapter receives the same list object
                // held by the state.
                List<QuizModel> data = ((QuizState.Success) quizState).data;
                QuizAdapter quizAdapter = this.quizFragment.quizAdapter;
                if (quizAdapter != null) {
                    quizAdapter.submitList(data);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("quizAdapter");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (!(quizState instanceof QuizState.Error) && (quizState instanceof QuizState.Loading)) {
            QuizBinding binding2 = this.quizFragment.binding;
            if (binding2 != null) {
                RelativeLayout progressBar2 = binding2.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "progressBar");
                progressBar2.setVisibility(View.VISIBLE);
                RecyclerView quizRecyclerview2 = binding2.quizRecyclerview;
                Intrinsics.checkNotNullExpressionValue(quizRecyclerview2, "quizRecyclerview");
                quizRecyclerview2.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
