package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.phrases;

import androidx.lifecycle.Observer;

import app.phrases.PhrasesUpdateHandler;

import xa.l_2;

import ya.e_2;
import ya.i_2;

// Forwards LiveData updates to the wrapped function
public final class ObserverAdapter implements Observer, e_2 {
    public final l_2 function;

    /**
     * Equality and hash depend only on the wrapped function. Two adapters around the same handler
     * compare equal, so adding the same observer twice is detected.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof e_2 ? i_2.a(this.a(), ((e_2) other).a()) : false;
    }

    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }

    public ObserverAdapter(PhrasesUpdateHandler handler) {

        this.function = handler;
    }

    @Override
    public final l_2 a() {

        return this.function;
    }

    @Override
    public final void b(Object value) {
        // Each value the LiveData delivers is passed unchanged to the handler.
        function.h(value);
    }
}
