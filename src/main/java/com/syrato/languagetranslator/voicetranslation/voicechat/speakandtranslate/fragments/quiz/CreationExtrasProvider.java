package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.o0_2;

import na.d_2;

import ya.j_2;

public final class CreationExtrasProvider extends j_2 implements xa.a_2 {
    public final d_2 owner;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.owner = lazy;
    }

    /**
     * Uses the owner's default creation extras when it has them and they are non-null. Otherwise
     * it returns g2.a_2.a_3.b.
     */
    @Override
    public final Object i() {
        o0_2 storeOwner = t0_2.f(this.owner);
        g2.a_2 extras = null;
        h_2 defaultsOwner = storeOwner instanceof h_2 ? (h_2) storeOwner : null;
        if (!(defaultsOwner == null || (extras = defaultsOwner.getDefaultViewModelCreationExtras()) == null)) {
            return extras;
        }
        return g2.a_2.a_3.b;
    }
}
