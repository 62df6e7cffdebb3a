package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.n0;

import na.d_2;

import ya.i_2;
import ya.j_2;

public final class ViewModelStoreProvider extends j_2 implements xa.a_2 {
    public final d_2 owner;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    /**
     * Resolving the owner reaches requireActivity, which throws if the fragment is not attached.
     */
    @Override
    public final Object i() {
        n0 viewModelStore = t0_2.f(this.owner).getViewModelStore();
        i_2.e(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
