/*
 * Supplies the ViewModelProvider.Factory for the fragment's view model from the shared owner lazy,
 * falling back to the fragment's own default factory.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerLazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;

        // The owner's factory is used when the owner implements HasDefaultViewModelProviderFactory
        // and returns a non-null factory. Otherwise, for example with a plain ViewModelStoreOwner,
        // the fragment's default factory is used.
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // Throws with this text if both sources yield null, since the view-model lazy needs a
        // non-null factory.
        Intrinsics.checkNotNullExpressionValue(
                factory,
                "(owner as? HasDefaultVie\u2026tViewModelProviderFactory"
        );

        return factory;
    }
}
