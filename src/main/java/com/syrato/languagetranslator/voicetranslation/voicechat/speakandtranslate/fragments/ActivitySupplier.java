package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.fragment.app.FragmentActivity;

import xa.a_2;

import ya.i_2;
import ya.j_2;

/**
 * Supplies the host activity lazily, so nothing is looked up while the fragment is being
 * constructed.
 */
public final class ActivitySupplier extends j_2 implements a_2 {
    public final LanguageBottomFragment fragment;

    public ActivitySupplier(LanguageBottomFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object i() {
        // Throws IllegalStateException if the fragment is not attached when the view model is
        // first requested.
        FragmentActivity activity = fragment.requireActivity();
        i_2.e(activity, "requireActivity()");
        return activity;
    }
}
