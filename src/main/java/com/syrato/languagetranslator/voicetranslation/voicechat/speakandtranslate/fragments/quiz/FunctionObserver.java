/*
 * Wraps a Kotlin Function1 as a LiveData Observer, passing each onChanged value straight to the
 * function.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.Observer;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Accepts only a StateObserverFunction, though the field is typed as any Function1.
     */
    public FunctionObserver(StateObserverFunction p) {
        function = p;
    }

    /**
     * Equal only to another object that is both an Observer and a FunctionAdapter with an equal
     * delegate; hashCode uses the same delegate, so the two stay consistent.
     */
    @Override
    public final boolean equals(Object that) {
        if (!(that instanceof Observer) || !(that instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(function, ((FunctionAdapter) that).getFunctionDelegate());
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }
}
