/*
 * Turns a one-argument Kotlin function into a LiveData Observer: each onChanged value is passed
 * straight to the function and its return value is dropped. Equality and hashing follow the
 * wrapped function, so two wrappers around the same function count as equal.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.room.history.viewmodel;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Matches only objects that are both an Observer and a FunctionAdapter, and then compares
        // their delegates; any other object is unequal.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode consistent with equals.
        return function.hashCode();
    }

    public ObserverWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }
}
