/*
 * Supplies the host activity on demand as a no-argument Kotlin function, so StartFragment can
 * resolve its view-model owner lazily after attachment.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityProvider extends Lambda implements Function0 {
    public final StartFragment fragment;

    public ActivityProvider(StartFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final FragmentActivity invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must not run during construction.
        FragmentActivity activity = this.fragment.requireActivity();
        return activity;
    }
}
