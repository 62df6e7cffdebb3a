/*
 * Sets the fragment's enabled field back to true when run, whatever its kind. The 100 ms gap is
 * set by the code that posts it.
 */
package util;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

/**
 * Posted 100 ms after a tap on the translator screen: takes taps again.
 */
public final class TranslatorRunnable implements Runnable {
    public final TranslatorFragment fragment;
    public final int kind;

    public TranslatorRunnable(TranslatorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.enabled = true;
    }
}
