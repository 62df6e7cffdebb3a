/*
 * Supplies the fragment's host activity when invoked; it is the first link in the chain that
 * yields the owner of the shared language view model.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.lang;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityLambda extends Lambda implements Function0 {
    public final FragmentPhrasesLanguage fragment;

    public ActivityLambda(FragmentPhrasesLanguage fragmentPhrasesLanguage) {
        super(0);
        this.fragment = fragmentPhrasesLanguage;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached, so this must run only after
        // onAttach; the lazy wrapping in the fragment constructor delays it until then.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        return requireActivity;
    }
}
