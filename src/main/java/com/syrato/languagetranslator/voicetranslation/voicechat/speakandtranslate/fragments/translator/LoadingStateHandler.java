/*
 * Reacts to a Boolean flag: when the flag turns true, it attaches an observer to the item
 * ViewModel's results, tied to the fragment's view lifecycle, and then sets completed to FALSE.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator;

import app.translator.listeners.SourceLanguageLabelUpdater;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStateHandler extends Lambda implements Function1 {
	public final TranslatorFragment fragment;

	// invoked with the new Boolean value
	@Override
	public final Object invoke(Object obj) {
		// A null value fails the Intrinsics check with an exception instead of unboxing, and FALSE
		// falls through with no effect.
		Boolean bool = (Boolean) obj;
		Intrinsics.checkNotNullExpressionValue(bool, "it");
		if (bool.booleanValue()) {
			this.fragment.getItemViewModel().results.observe(this.fragment.getViewLifecycleOwner(), new TranslatorFragment.CallbackObserver(new SourceLanguageLabelUpdater(this.fragment)));
			this.fragment.getItemViewModel().completed.setValue(Boolean.FALSE);
		}
		return Unit.INSTANCE;
	}

	public LoadingStateHandler(TranslatorFragment translatorFragment) {
		super(1);
		this.fragment = translatorFragment;
	}
}
