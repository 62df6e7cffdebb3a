package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments;

import androidx.lifecycle.Observer;

import xa.l_2;

import ya.e_2;
import ya.i_2;

/**
 * Wraps a function as a LiveData observer; equality and hashing follow the wrapped function, so
 * two wrappers of the same function count as the same observer.
 */
public final class LanguageBottomFragmentObserver implements Observer, e_2 {
    public final l_2 function;

    public LanguageBottomFragmentObserver(l_2 function) {
        this.function = function;
    }

    @Override
    public l_2 a() {
        return function;
    }

    @Override
    public void onChanged(Object obj) {
        function.h(obj);
    }

    @Override
    public boolean equals(Object obj) {
        // Only another observer that also exposes its function can be equal, and then only when
        // both functions are equal.
        return obj instanceof Observer && obj instanceof e_2 && i_2.a(function, ((e_2) obj).a());
    }

    @Override
    public int hashCode() {
        return function.hashCode();
    }


}
