/*
 * A back-press callback that is enabled from construction, because true is passed to the base
 * class, so once registered it intercepts back presses before default handling.
 */
package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Start;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends OnBackPressedCallback {
    public BackPressedCallback() {
        super(true);
    }

    // Consumes the back press without doing anything.
    @Override
    public final void handleOnBackPressed() {
    }
}
