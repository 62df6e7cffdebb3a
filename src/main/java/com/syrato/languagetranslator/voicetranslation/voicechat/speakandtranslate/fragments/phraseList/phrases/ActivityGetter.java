package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.fragment.app.FragmentActivity;

import xa.a_2;

import ya.j_2;

// Supplies the hosting activity of the fragment
public final class ActivityGetter extends j_2 implements a_2 {
    public final PhrasesFragment fragment;

    public ActivityGetter(PhrasesFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    @Override
    public final Object i() {
        FragmentActivity activity = this.fragment.requireActivity();

        return activity;
    }
}
