/*
 * Supplies the ViewModelStore of the shared owner, so the fragment's view model is stored in, and
 * kept alive by, the host activity rather than the fragment.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public Object invoke() {
        // Resolving ownerLazy here can trigger the first activity lookup; the check throws if the
        // owner returns a null store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
