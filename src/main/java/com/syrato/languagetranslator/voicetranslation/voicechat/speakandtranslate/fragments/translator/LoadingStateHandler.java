package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator;

import app.translator.listeners.SourceLanguageLabelUpdater;

import na.k_2;

import xa.l_2;

import ya.i_2;
import ya.j_2;

/**
 * One-argument callback (super(1)) run with each new Boolean from the loading state.
 */
public final class LoadingStateHandler extends j_2 implements l_2 {
	public final TranslatorFragment fragment;

	// invoked with the new Boolean value
	@Override
	public final Object h(Object obj) {
		Boolean bool = (Boolean) obj;
		i_2.e(bool, "it");
		// Only true does any work. False values are ignored, so a repeated false never attaches an
		// observer.
		if (bool.booleanValue()) {
			// Each true adds a new observer tied to the view lifecycle, so it is removed when the
			// fragment's view is destroyed.
			this.fragment.getItemViewModel().results.observe(this.fragment.getViewLifecycleOwner(), new TranslatorFragment.CallbackObserver(new SourceLanguageLabelUpdater(this.fragment)));
			// Setting completed back to FALSE makes the true state act once per transition, not on
			// every later emission.
			this.fragment.getItemViewModel().completed.i(Boolean.FALSE);
		}
		return k_2.a;
	}

	public LoadingStateHandler(TranslatorFragment translatorFragment) {
		super(1);
		this.fragment = translatorFragment;
	}
}
