/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * it, discarding the result. Equality and hash code follow the wrapped function, so two wrappers
 * around the same function count as equal. That lets LiveData's observer map match them when an
 * observer is added or removed.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.his;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryFragmentObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public HistoryFragmentObserverWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // so the other side does not have to be this class.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }


}
