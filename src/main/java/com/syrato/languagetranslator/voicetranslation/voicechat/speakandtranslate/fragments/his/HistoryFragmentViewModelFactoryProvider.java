/*
 * Supplies the ViewModelProvider.Factory for the history view model: the host activity's default
 * factory, fetched when the view model lazy is first read. Used together with the activity store
 * and extras providers, it makes the view model activity-scoped. The non-null check throws if the
 * activity returns no factory.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryFragmentViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public HistoryFragmentViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    // Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
