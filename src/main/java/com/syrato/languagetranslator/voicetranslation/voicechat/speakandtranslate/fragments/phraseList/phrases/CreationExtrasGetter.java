package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import na.d_2;

import xa.a_2;

import ya.j_2;

// Falls back to empty creation extras when the owner provides none
public final class CreationExtrasGetter extends j_2 implements a_2 {
    public final d_2 owner;

    public CreationExtrasGetter(d_2 owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object i() {
        ViewModelStoreOwner storeOwner = t0_2.f(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        g2.a_2 extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        // When the owner offers no default factory or returns null extras, empty extras are used
        // so creation never receives null.
        return extras == null ? g2.a_2.a_3.b : extras;
    }
}
