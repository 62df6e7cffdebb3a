package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.ViewModelStore;

import na.d_2;

import xa.a_2;

import ya.i_2;
import ya.j_2;

public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final d_2 ownerLazy;

    public ViewModelStoreSupplier(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object i() {
        // Resolving the lazy owner here is the point at which the host activity must be attached,
        // so this runs no earlier than the first view model access.
        ViewModelStore viewModelStore = t0_2.f(ownerLazy).getViewModelStore();
        i_2.e(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
