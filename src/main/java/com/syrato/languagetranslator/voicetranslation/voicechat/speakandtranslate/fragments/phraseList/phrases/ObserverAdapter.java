/*
 * Wraps a one-argument function as a LiveData observer and passes each new value straight to it;
 * here it carries the phrases update handler for the categories list.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.lifecycle.Observer;

import app.phrases.PhrasesUpdateHandler;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Forwards LiveData updates to the wrapped function
public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    /**
     * Equality and hashCode both follow the wrapped function, so two adapters around the same
     * handler count as the same observer.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    public ObserverAdapter(PhrasesUpdateHandler handler) {

        this.function = handler;
    }

    @Override
    public final Function1 getFunctionDelegate() {

        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed on unchanged, and the function's return value is dropped.
        function.invoke(value);
    }
}
