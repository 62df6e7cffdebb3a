package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.menu;

import app.helpers.AppUtils;

import xa.a_2;

import ya.j_2;

/**
 * Zero-argument supplier (super(0)) used as a single shared INSTANCE. Every i() call returns a
 * fresh AppUtils, so the caller is responsible for caching it.
 */
public final class MenuViewModelFactory extends j_2 implements a_2 {
	public static final MenuViewModelFactory INSTANCE = new MenuViewModelFactory();

	public MenuViewModelFactory() {
		super(0);
	}

	// creates the lazily held value
	@Override
	public final Object i() {
		return new AppUtils();
	}
}
