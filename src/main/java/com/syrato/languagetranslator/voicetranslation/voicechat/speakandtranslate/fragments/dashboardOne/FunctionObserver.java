/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer: onChanged forwards each emitted
 * value to the wrapped function and drops its return value. equals and hashCode are based on the
 * wrapped function, so two adapters around the same function compare equal. This matters to code
 * that finds or removes observers by equality.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;


import listeners.DashBoardDataHandler;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    @Override
    public boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }

    public FunctionObserver(DashBoardDataHandler observerFunction) {
        this.function = observerFunction;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
