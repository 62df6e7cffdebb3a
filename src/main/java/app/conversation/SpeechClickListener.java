/*
 * Handles taps on the conversation screen's speech buttons. Both kinds pass through the fragment's
 * clickEnabled gate and debounceClick. Kind 0 stops there. Any other kind marks the speaking side
 * as "Second", takes the second language code (default "es"), and launches the platform speech
 * recognizer through the fragment's launcher. If the language is "detect", or the launch throws,
 * it shows a toast instead.
 */
package app.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import runtime.ParamChecks;

public final class SpeechClickListener implements View.OnClickListener {
    public final ConversionFragment fragment;
    public final int kind;

    public SpeechClickListener(ConversionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ConversionFragment clickedFragment = this.fragment;
                int requestCode = ConversionFragment.BACK_REQUEST_CODE;
                ParamChecks.checkNotNullParameter(clickedFragment, "this$0");
                // The gate is cleared before debounceClick gets the view, so repeat taps are
                // dropped until clickEnabled is set true again.
                if (clickedFragment.clickEnabled) {
                    clickedFragment.clickEnabled = false;
                    ParamChecks.checkNotNullExpressionValue(v, "it");
                    clickedFragment.debounceClick(v);
                }
                break;
            default:
                ConversionFragment speechFragment = this.fragment;
                int secondRequestCode = ConversionFragment.BACK_REQUEST_CODE;
                ParamChecks.checkNotNullParameter(speechFragment, "this$0");
                if (speechFragment.clickEnabled) {
                    speechFragment.clickEnabled = false;
                    ParamChecks.checkNotNullExpressionValue(v, "it");
                    speechFragment.debounceClick(v);
                    // The side is recorded on the fragment before the language check, so it is set
                    // even when no recognition is launched.
                    speechFragment.speakingSide = "Second";
                    String language = speechFragment.getLanguageViewModel().languageCode2.getValue();
                    // A missing language code falls back to "es".
                    if (language == null) {
                        language = "es";
                    }
                    // Speech input needs a concrete language, not automatic detection
                    if (!ParamChecks.areEqual(language, "detect")) {
                        // The standard recognize-speech action, with the free-form language model
                        // and the chosen code as the requested language.
                        Intent speechToText = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        speechToText.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        speechToText.putExtra("android.speech.extra.LANGUAGE", language);
                        try {
                            // Any exception from launching, for example when no recognizer
                            // activity can be found, is caught and becomes a fixed-text toast.
                            speechFragment.speechLauncher.launch(speechToText);
                        } catch (Exception e) {
                            Context ctx3 = speechFragment.activity;
                            if (ctx3 != null) {
                                Toast.makeText(ctx3, "Speech recognition not available", Toast.LENGTH_SHORT).show();
                            } else {
                                ParamChecks.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                        }
                    } else {
                        // The "detect" case gets a resource-text toast and no launch.
                        Context ctx2 = speechFragment.activity;
                        String str3 = "activity";
                        if (ctx2 != null)
                            Toast.makeText(ctx2, ctx2.getString(R.string.speech_input_available), Toast.LENGTH_SHORT).show();
                        else {
                            ParamChecks.throwUninitializedPropertyAccessException(str3);
                            throw null;
                        }

                    }

                }
        }
    }
}
