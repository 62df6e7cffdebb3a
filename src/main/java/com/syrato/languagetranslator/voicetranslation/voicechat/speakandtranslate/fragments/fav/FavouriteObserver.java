/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each new value to that
 * function unchanged. equals and hashCode are delegated to the wrapped function, so two adapters
 * around the same function are treated as the same observer.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.fav;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FavouriteObserver(Function1 oneArgFunction) {
        this.function = oneArgFunction;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Observer that is also a FunctionAdapter can compare equal, not only instances of
        // this class, as long as it wraps the same function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
