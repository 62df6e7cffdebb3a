/*
 * Supplies the host activity of a QuizFragment by calling requireActivity on each invoke, so it
 * throws IllegalStateException if run while the fragment is not attached.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HostActivityProvider extends Lambda implements Function0 {
    public final QuizFragment quizFragment;

    public HostActivityProvider(QuizFragment quizFragment2) {
        super(0);
        this.quizFragment = quizFragment2;
    }

    @Override
    public final Object invoke() {
        FragmentActivity requireActivity = this.quizFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity;
    }
}
