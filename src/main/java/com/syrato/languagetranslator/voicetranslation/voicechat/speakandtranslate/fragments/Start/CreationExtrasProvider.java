/*
 * Returns the CreationExtras used when the shared view model is created, taken from the lazily
 * resolved owner when that owner supplies defaults.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here resolves the owner, which through ViewModelOwnerLazy and
        // ActivityProvider is the host activity.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) storeOwner;
        } else {
            factoryOwner = null;
        }

        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }

        // Falls back to the empty extras when the owner offers no defaults or returns null, so the
        // caller never receives null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
