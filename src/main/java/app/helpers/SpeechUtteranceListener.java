/*
 * Text-to-speech progress listener that clears TextSpeaker.isSpeaking when an utterance ends or
 * fails, and runs the action it was given only when the utterance ends normally.
 */
package app.helpers;

import android.speech.tts.UtteranceProgressListener;

import translation.actions.ViewModelAction;
import core.Unit;
import functions.BannerLoadable;

public final class SpeechUtteranceListener extends UtteranceProgressListener {
    public final TextSpeaker textSpeaker;
    public final BannerLoadable<Unit> onSpeechDone;

    public SpeechUtteranceListener(TextSpeaker textSpeaker, ViewModelAction viewModelAction) {
        this.textSpeaker = textSpeaker;
        this.onSpeechDone = viewModelAction;
    }

    @Override
    public final void onDone(String str) {
        this.textSpeaker.isSpeaking = false;
        this.onSpeechDone.invoke();
    }

    @Override
    public final void onError(String str) {
        // No callback runs on error, so a caller waiting on onSpeechDone is not told about the
        // failure.
        this.textSpeaker.isSpeaking = false;
    }

    @Override
    public final void onStart(String str) {
    }
}
