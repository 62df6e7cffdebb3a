/*
 * Wraps ActivityProvider so the lazy owner yields the host activity typed as a
 * ViewModelStoreOwner, which a FragmentActivity is.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLazy extends Lambda implements Function0 {
    public final Function0 provider;

    public ViewModelOwnerLazy(ActivityProvider provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
