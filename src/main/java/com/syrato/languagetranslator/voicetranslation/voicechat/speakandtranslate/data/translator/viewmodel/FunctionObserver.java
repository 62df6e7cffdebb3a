/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and passes each changed value to
 * that function. Equality and hash code depend only on the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // A match needs an object that is both an Observer and a FunctionAdapter, with a delegate
        // equal to this function; null and any other object are unequal, which keeps equals
        // consistent with hashCode, since both use only the function.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
