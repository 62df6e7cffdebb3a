package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.w_2;

import xa.l_2;

import ya.e_2;
import ya.i_2;

/**
 * Wraps a function as an observer and forwards each value to it.
 */
public final class FunctionObserver implements w_2, e_2 {
    public final l_2 function;

    public FunctionObserver(StateObserverFunction p) {
        function = p;
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal.
     */
    @Override
    public final boolean equals(Object that) {
        if (!(that instanceof w_2) || !(that instanceof e_2)) {
            return false;
        }
        return i_2.a(function, ((e_2) that).a());
    }

    @Override
    public final l_2 a() {
        return function;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }

    @Override
    public final void b(Object obj) {
        function.h(obj);
    }
}
