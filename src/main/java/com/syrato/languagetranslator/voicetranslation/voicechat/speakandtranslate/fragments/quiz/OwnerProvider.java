/*
 * Adapts a HostActivityProvider into a ViewModelStoreOwner supplier: invoke runs the wrapped
 * provider and casts its result, and the cast holds because a FragmentActivity is a
 * ViewModelStoreOwner.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    public OwnerProvider(HostActivityProvider hostActivityProvider) {
        super(0);
        this.provider = hostActivityProvider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
