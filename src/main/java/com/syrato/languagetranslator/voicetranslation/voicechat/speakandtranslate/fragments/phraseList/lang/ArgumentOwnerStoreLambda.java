/*
 * Turns the activity producer into a ViewModelStoreOwner producer; the fragment wraps it in a lazy
 * so the owner is resolved once and shared by the store, extras and factory lambdas.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.lang;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentOwnerStoreLambda extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ArgumentOwnerStoreLambda(ActivityLambda activityLambda) {
        super(0);
        this.ownerProducer = activityLambda;
    }

    @Override
    public final Object invoke() {
        // The cast holds because FragmentActivity implements ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}
