/*
 * Zero-argument function that turns the activity from ActivityGetter into the view model store
 * owner; the fragment wraps it in a lazy, so after a successful run the result is reused.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Uses the supplied activity as the view model store owner
public final class ViewModelOwnerGetter extends Lambda implements Function0 {
    public final Function0 getter;

    public ViewModelOwnerGetter(ActivityGetter getter) {
        super(0);

        this.getter = getter;
    }

    @Override
    public final Object invoke() {
        // The cast holds because FragmentActivity implements ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.getter.invoke();
    }
}
