/*
 * Supplies the CreationExtras used when the quiz ViewModel is created. It resolves the shared lazy
 * owner on each call and falls back to CreationExtras.Empty.INSTANCE when that owner offers no
 * defaults. It receives the same Lazy as the store and factory providers, so all three resolve
 * against one owner.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;


import kotlin.Lazy;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    /**
     * Resolved only inside invoke, so the owner is looked up when extras are first requested, not
     * at construction.
     */
    public final Lazy owner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    /**
     * Uses the owner's default creation extras when it has them and they are non-null. Otherwise
     * it returns CreationExtras.Empty.INSTANCE.
     */
    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        if (!(defaultsOwner == null || (extras = defaultsOwner.getDefaultViewModelCreationExtras()) == null)) {
            return extras;
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
