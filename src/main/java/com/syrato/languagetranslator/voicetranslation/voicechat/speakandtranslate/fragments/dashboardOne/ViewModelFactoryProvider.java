/*
 * Returns the hosting activity's default ViewModelProvider factory when invoked.
 * createViewModelLazy calls it on first access, so the view model is built by the activity's
 * factory, and requireActivity throws if the fragment is detached then.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
