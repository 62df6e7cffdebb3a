/*
 * Handles two taps on the conversation screen by action code: 0 asks the fragment for the "back"
 * navigation, and any other value starts voice input for the first speaker. Voice input sets
 * speakingSide to "First" and then launches the system speech recognizer in languageCode1. It
 * shows a toast instead when the language is "detect" or when the recognizer cannot be launched.
 */
package app.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConversionSpeechClickListener implements View.OnClickListener {

    public final ConversionFragment fragment;
    public final int action;

    public ConversionSpeechClickListener(ConversionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                fragment.onNavigationAction("back");
                return;
            default: {
                if (fragment.clickEnabled) {
                    fragment.clickEnabled = false;
                    fragment.debounceClick(view);
                    // Set before launching, so a later speak tap on the top text in
                    // ConversionActionClickListener picks languageCode1 rather than languageCode2.
                    fragment.speakingSide = "First";
                    String language = fragment.getLanguageViewModel().languageCode1.getValue();
                    // An unset code falls back to "en".
                    if (language == null) {
                        language = "en";
                    }
                    Context activity;
                    String message;
                    // The value "detect" skips recognition and shows the speech_input_available
                    // toast.
                    if (!Intrinsics.areEqual(language, "detect")) {
                        // RecognizerIntent's action and extras are written as literals: a
                        // free-form language model, with the recognition language set to the code.
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        intent.putExtra("android.speech.extra.LANGUAGE", language);
                        try {
                            fragment.speechLauncher.launch(intent);
                            return;
                        } catch (Exception e) {
                            activity = fragment.activity;
                            if (activity == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("activity");
                                throw null;
                            }
                            message = "Speech recognition not available";
                        }
                    } else {
                        activity = fragment.activity;
                        if (activity == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("activity");
                            throw null;
                        }
                        message = activity.getString(R.string.speech_input_available);
                    }
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
