/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, forwarding each changed value to
 * the function and ignoring what it returns.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageBottomFragmentObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LanguageBottomFragmentObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public void onChanged(Object obj) {
        function.invoke(obj);
    }

    /**
     * Equality follows the wrapped function, and hashCode matches it, so two wrappers around the
     * same function count as one observer.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Observer && obj instanceof FunctionAdapter && Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }


}
