package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.ViewModelStore;

import na.d_2;

import xa.a_2;

import ya.j_2;

/**
 * Supplies the store of the resolved owner, so the view model is shared with anything else scoped
 * to the same activity.
 */
public final class ViewModelStoreGetter extends j_2 implements a_2 {
    public final d_2 owner;

    public ViewModelStoreGetter(d_2 owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object i() {
        ViewModelStore store = t0_2.f(this.owner).getViewModelStore();
        return store;
    }
}
