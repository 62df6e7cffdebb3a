package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel;

import androidx.lifecycle.Observer;

import functions.OneArgFunction;

import runtime.FunctionWrapper;
import runtime.ParamChecks;

/**
 * Adapts a one-argument function to a LiveData Observer; equality follows the wrapped function.
 */
public final class FunctionObserver implements Observer, FunctionWrapper {
    public final OneArgFunction function;

    public FunctionObserver(OneArgFunction function) {
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Any Observer that also exposes a function compares equal if the functions match,
        // whatever its concrete class.
        if (other instanceof Observer && other instanceof FunctionWrapper) {
            result = ParamChecks.areEqual(this.function, ((FunctionWrapper) other).getFunction());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final OneArgFunction getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing only the wrapped function.
        return this.function.hashCode();
    }
}
