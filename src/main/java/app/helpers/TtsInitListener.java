package app.helpers;

import android.speech.tts.TextToSpeech;

/**
 * Ignores the init status, so a failed engine start goes unreported.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
    }
}
