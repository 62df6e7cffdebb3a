/*
 * Wraps a LanguageBottomFragment as a no-argument Kotlin function that yields its host activity,
 * feeding the owner lazy that scopes the fragment's view model.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivitySupplier extends Lambda implements Function0 {
    public final LanguageBottomFragment fragment;

    public ActivitySupplier(LanguageBottomFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException while the fragment is detached, so invoke
        // must only run after attach.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        return activity;
    }
}
