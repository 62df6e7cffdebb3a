/*
 * Returns the ViewModelStore of the lazily resolved owner, the host activity here, so each time
 * the language screen opens within that activity it gets the same view model instance.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.lang;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreLambda(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // Reading the lazy here may be what first resolves the activity, which happens only when
        // the view model is first requested.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
