/*
 * Supplies the CreationExtras for the history view model from the host activity's defaults, not
 * the fragment's. It runs only when the view model lazy is first read, so requireActivity throws
 * if the fragment is not attached by then.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HistoryFragmentCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HistoryFragmentCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    // Function0
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
