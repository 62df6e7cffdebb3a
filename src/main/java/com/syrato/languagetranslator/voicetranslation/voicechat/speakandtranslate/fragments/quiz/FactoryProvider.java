package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.t0_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements xa.a_2 {
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProvider(Fragment fragment2, Lazy lazy) {
        super(0);
        this.fragment = fragment2;
        this.owner = lazy;
    }

    /**
     * Prefers the owner's default factory. It falls back to this fragment's default factory when
     * the owner has no defaults or returns null.
     */
    @Override
    public final Object i() {
        o0_2 storeOwner = t0_2.f(this.owner);
        h_2 defaultsOwner = storeOwner instanceof h_2 ? (h_2) storeOwner : null;
        l0_2.b_2 factory;
        if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
