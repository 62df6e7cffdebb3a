/*
 * Turns the activity supplier's result into a ViewModelStoreOwner; the fragment wraps it in a lazy
 * so the activity is looked up once.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Function0 activitySupplier;

    public OwnerProvider(ActivitySupplier activitySupplier) {
        super(0);
        this.activitySupplier = activitySupplier;
    }

    @Override
    public Object invoke() {
        // The cast holds for FragmentActivity, which implements ViewModelStoreOwner.
        return (ViewModelStoreOwner) activitySupplier.invoke();
    }
}
