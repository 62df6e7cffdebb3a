/*
 * Dispatches four home screen clicks by the kind fixed at construction. The microphone kind builds
 * a free-form speech recognition intent in the current source language and starts it through the
 * fragment's resultLauncher. The recognized text therefore returns to whatever callback that
 * launcher was registered with. The stop kind defers to stopParentSpeech and the rest to
 * showExitPopup.
 */
package observers;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

/**
 * Home screen clicks, by kind: 0 stops reading the input aloud, 1 the microphone (speech input in
 * the source language), 2 the dictionary icon, 3 the history icon (both open their screen through
 * the exit popup).
 */
public final class SwapClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public SwapClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.stopParentSpeech();
                break;
            case 1: {
                String code = fragment.getLanguageViewModel().languageCode1.getValue();
                // An unset source language means English for recognition.
                String langCode = code != null ? code : "en";
                // Speech can't be taken in "detect": a source language must be chosen first.
                if ("detect".equals(langCode)) {
                    return;
                }
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, langCode);
                // If launch throws, for instance because no activity handles the recognition
                // intent, the user gets a toast instead of a crash.
                try {
                    fragment.resultLauncher.launch(intent);
                } catch (Exception e) {
                    Toast.makeText(fragment.activity, "Speech recognition not available", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2:
                fragment.showExitPopup("imgPhrases");
                break;
            default:
                fragment.showExitPopup("relHistory");
                break;
        }
    }
}
