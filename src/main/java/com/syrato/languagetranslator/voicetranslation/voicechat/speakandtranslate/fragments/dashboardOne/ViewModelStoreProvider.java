/*
 * Returns the hosting activity's ViewModelStore when invoked, so the view model is stored and
 * reused at activity scope rather than per fragment. requireActivity throws if the fragment has no
 * activity at that point.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
