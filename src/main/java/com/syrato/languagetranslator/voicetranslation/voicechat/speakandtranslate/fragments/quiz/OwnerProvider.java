package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.quiz;

import androidx.lifecycle.o0_2;

import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements xa.a_2 {
    public final xa.a_2 provider;

    public OwnerProvider(HostActivityProvider hostActivityProvider) {
        super(0);
        this.provider = hostActivityProvider;
    }

    /**
     * Passes through the wrapped provider's result, here the host activity.
     */
    @Override
    public final Object i() {
        return (o0_2) this.provider.i();
    }
}
