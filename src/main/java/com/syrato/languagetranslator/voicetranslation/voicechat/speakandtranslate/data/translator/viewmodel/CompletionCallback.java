/*
 * Adapts a Unit-returning, no-argument function into a zero-arity Lambda: invoking it runs the
 * wrapped function and returns Unit.INSTANCE, so it can be passed wherever a Function0 is
 * expected.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompletionCallback extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public CompletionCallback(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
