package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import na.d_2;

import xa.a_2;

import ya.j_2;

public final class CreationExtrasSupplier extends j_2 implements a_2 {
    public final d_2 ownerLazy;

    public CreationExtrasSupplier(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object i() {
        ViewModelStoreOwner owner = t0_2.f(ownerLazy);
        // Owners without default creation extras get the empty extras object rather than null, so
        // the view model provider always receives a value.
        HasDefaultViewModelProviderFactory hasDefault = owner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) owner : null;
        // A null result from the owner takes the same empty fallback as an owner without that
        // interface.
        g2.a_2 creationExtras = hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : null;
        if (creationExtras == null) {
            return g2.a_2.a_3.b;
        }

        return creationExtras;
    }
}
