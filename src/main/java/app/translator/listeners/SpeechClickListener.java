/*
 * Click handler for two controls chosen by mode, sharing the fragment's enabled guard with the
 * other click listeners. Mode 0 starts system speech recognition for the current source language
 * code through the fragment's activityResultLauncher. Any other mode opens the options popup for
 * "txtHeadingChild".
 */
package app.translator.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechClickListener implements View.OnClickListener {
    public final int mode;
    public final TranslatorFragment fragment;
    public SpeechClickListener(TranslatorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                TranslatorFragment owner = this.fragment;
                int defaultValue = TranslatorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (!owner.enabled) {
                    return;
                }

                // Cleared before any work and handed on through postRunnable, so a repeated tap,
                // or a tap on another control guarded by the same flag, does nothing while it
                // stays false.
                owner.enabled = false;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                owner.postRunnable(it);
                String currentLang = (String) owner.getLanguageSelectionViewModel().languageCode1.getValue();
                // A missing code defaults to "en"; for example null gives "en", while "fr" is sent
                // unchanged as the recognizer's language extra.
                String langCode = currentLang != null ? currentLang : "en";

                // Speech input needs a concrete language, not auto-detection
                if (Intrinsics.areEqual(langCode, "detect")) {
                    return;
                } else {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    // free_form asks RecognizerIntent for general dictation rather than the web
                    // search model.
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.LANGUAGE", langCode);
                    // launch throws when no activity can handle the recognition intent, so that
                    // failure is reported with a short toast instead of ending the app.
                    try {
                        owner.activityResultLauncher.launch(intent);
                    } catch (Exception e) {
                        Toast.makeText(owner.activity, "Speech recognition not available", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }
            default: {
                final TranslatorFragment owner = this.fragment;
                int defaultValue = TranslatorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.enabled) {
                    owner.enabled = false;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    owner.postRunnable(it);
                    owner.showOptionsPopup("txtHeadingChild");
                }
            }
        }

    }
}
