package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator;

import app.translator.listeners.TranslationResultHandler;

import na.k_2;

import xa.l_2;

import ya.i_2;
import ya.j_2;

/**
 * One-argument callback (super(1)) run with each new value of the history ViewModel's returning
 * flag.
 */
public final class ReturningStateHandler extends j_2 implements l_2 {
	public final TranslatorFragment fragment;

	// invoked with the new Boolean value
	@Override
	public final Object h(Object obj) {
		Boolean bool = (Boolean) obj;
		i_2.e(bool, "returning");
		if (bool.booleanValue()) {
			// Attached against the view lifecycle owner, so the observer ends with the current
			// fragment view.
			this.fragment.getHistoryViewModel().translationResult.observe(this.fragment.getViewLifecycleOwner(), new TranslatorFragment.CallbackObserver(new TranslationResultHandler(this.fragment)));
			// Setting isReturning back to FALSE right after attaching turns the flag into a
			// one-shot trigger.
			this.fragment.getHistoryViewModel().isReturning.l(Boolean.FALSE);
		}
		return k_2.a;
	}

	public ReturningStateHandler(TranslatorFragment translatorFragment) {
		super(1);
		this.fragment = translatorFragment;
	}
}
