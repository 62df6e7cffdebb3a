/*
 * Zero-argument function that yields the creation extras used when the view model is built. It
 * takes them from the lazily resolved store owner when that owner offers default extras, and
 * otherwise returns empty extras.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Falls back to empty creation extras when the owner provides none
public final class CreationExtrasGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public CreationExtrasGetter(Lazy owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // getValue resolves the shared lazy owner on first use and returns the cached activity
        // after that.
        ViewModelStoreOwner storeOwner = ((ViewModelStoreOwner) this.owner.getValue());
        // If the owner does not implement the interface, this is null, which leads to the empty
        // extras below.
        HasDefaultViewModelProviderFactory factoryOwner = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
        CreationExtras extras = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }
}
