/*
 * Adapts a one-argument function into a LiveData Observer by forwarding each new value to it, with
 * equality and hashing based on the wrapped function.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.lang;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import languages.LanguageListHandler;

public final class CallbackObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public CallbackObserver(LanguageListHandler languageListHandler) {
        this.function = languageListHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers around the same function compare equal, so LiveData can treat them as one
        // observer; hashCode below hashes that same function to stay consistent with this.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
