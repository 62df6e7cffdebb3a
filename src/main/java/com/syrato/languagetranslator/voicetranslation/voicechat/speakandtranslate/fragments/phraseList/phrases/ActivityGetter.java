/*
 * Zero-argument function that returns the fragment's hosting activity; it is the first link in the
 * chain that makes the activity the view model owner.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity of the fragment
public final class ActivityGetter extends Lambda implements Function0 {
    public final PhrasesFragment fragment;

    public ActivityGetter(PhrasesFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached.
        FragmentActivity activity = this.fragment.requireActivity();

        return activity;
    }
}
