package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.BannerLoadable;

import internal.BaseLambda;

/**
 * Supplies the owning activity's ViewModelStore, so the ViewModel is shared at activity scope. It
 * throws if invoked while the fragment is detached.
 */
public final class ViewModelStoreProvider extends BaseLambda implements BannerLoadable {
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
