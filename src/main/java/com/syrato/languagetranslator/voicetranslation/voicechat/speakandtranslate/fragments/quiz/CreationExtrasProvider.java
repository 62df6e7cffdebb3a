package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.fragment.app.t0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.o0_2;

import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements xa.a_2 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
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
