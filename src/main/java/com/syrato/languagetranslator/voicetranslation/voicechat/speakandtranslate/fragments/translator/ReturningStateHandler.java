package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator;

import app.translator.listeners.TranslationResultHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback (super(1)) run with each new value of the history ViewModel's isLoading
 * flag, which a tapped history or favourite item sets.
 */
public final class ReturningStateHandler extends Lambda implements Function1 {
	public final TranslatorFragment fragment;

	// invoked with the new Boolean value
	@Override
	public final Object invoke(Object obj) {
		Boolean bool = (Boolean) obj;
		Intrinsics.checkNotNullExpressionValue(bool, "returning");
		if (bool.booleanValue()) {
			// Attached against the view lifecycle owner, so the observer ends with the current
			// fragment view.
			this.fragment.getHistoryViewModel().translationResult.observe(this.fragment.getViewLifecycleOwner(), new TranslatorFragment.CallbackObserver(new TranslationResultHandler(this.fragment)));
			// Setting isLoading back to FALSE right after attaching turns the flag into a
			// one-shot trigger.
			this.fragment.getHistoryViewModel().isLoading.setValue(Boolean.FALSE);
		}
		return Unit.INSTANCE;
	}

	public ReturningStateHandler(TranslatorFragment translatorFragment) {
		super(1);
		this.fragment = translatorFragment;
	}
}
