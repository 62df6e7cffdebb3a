/*
 * Zero-argument function that supplies the value for MenuFragment's lazy viewModel; each invoke
 * call builds a new AppUtils.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.menu;

import app.helpers.AppUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuViewModelFactory extends Lambda implements Function0 {
	public static final MenuViewModelFactory INSTANCE = new MenuViewModelFactory();

	public MenuViewModelFactory() {
		super(0);
	}

	// creates the lazily held value
	@Override
	public final Object invoke() {
		return new AppUtils();
	}
}
