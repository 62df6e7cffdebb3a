/*
 * Text-to-speech progress listener that resets TextSpeaker.isSpeaking at the end of an utterance;
 * a normal finish also runs the stored CompletionCallback, while an error only resets the flag.
 */
package app.helpers;

import android.speech.tts.UtteranceProgressListener;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.CompletionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UtteranceListener extends UtteranceProgressListener {
    public final TextSpeaker textSpeaker;
    public final Function0<Unit> onSpeechDone;

    public UtteranceListener(TextSpeaker textSpeaker, CompletionCallback completionCallback) {
        this.textSpeaker = textSpeaker;
        this.onSpeechDone = completionCallback;
    }

    @Override
    public final void onDone(String str) {
        // The flag is cleared before the callback runs, so code started by the callback sees the
        // speaker as idle.
        this.textSpeaker.isSpeaking = false;
        this.onSpeechDone.invoke();
    }

    @Override
    public final void onError(String str) {
        this.textSpeaker.isSpeaking = false;
    }

    @Override
    public final void onStart(String str) {
    }
}
