/*
 * Supplies the ViewModelProvider.Factory for the quiz ViewModel. It prefers the default factory of
 * the shared lazy owner, and falls back to the fragment's own default factory when that owner does
 * not implement HasDefaultViewModelProviderFactory or returns null.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public FactoryProvider(Fragment fragment2, Lazy lazy) {
        super(0);
        this.fragment = fragment2;
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        ViewModelProvider.Factory factory;
        // Short-circuit order matters: factory is taken from the owner only when defaultsOwner is
        // non-null, and a null result from the owner also drops through to the fragment's factory.
        if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
