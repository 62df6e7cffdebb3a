package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel;

import core.Unit;

import functions.BannerLoadable;

import runtime.LambdaBase;

/**
 * Wraps a Unit callback as a no-argument lambda for the speaker, passed as the completion hook.
 */
public final class CompletionCallback extends LambdaBase implements BannerLoadable {
    public final BannerLoadable<Unit> callback;

    public CompletionCallback(BannerLoadable<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The wrapped callback's result is discarded and Unit is always returned.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
