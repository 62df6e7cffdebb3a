/*
 * Completion listener that carries long text across several requests: when one chunk finishes, it
 * calls TextSpeaker.playSpeech with the leftover text, the same language code, the same player and
 * the same final callback. Each pass removes up to 190 characters, so the chain ends once the
 * leftover fits in one request and CallbackCompletionListener runs the callback.
 */
package app.helpers;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeechChainCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TextSpeaker textSpeaker;
    /**
     * The text left after the separator where the previous chunk was cut.
     */
    public final String three;
    public final String urlCode;
    public final MediaPlayer mediaPlayer;
    public final Function0<Unit> onSpeechDone;

    public SpeechChainCompletionListener(TextSpeaker textSpeaker, String str, String str2, MediaPlayer mediaPlayer, Function0<Unit> bannerLoadable) {
        this.textSpeaker = textSpeaker;
        this.three = str;
        this.urlCode = str2;
        this.mediaPlayer = mediaPlayer;
        this.onSpeechDone = bannerLoadable;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        TextSpeaker textSpeaker = this.textSpeaker;
        String str = this.three;
        String str2 = this.urlCode;
        MediaPlayer mediaPlayer2 = this.mediaPlayer;
        Function0<Unit> bannerLoadable = this.onSpeechDone;
        Intrinsics.checkNotNullParameter(textSpeaker, "this$0");
        Intrinsics.checkNotNullParameter(str, "$three");
        Intrinsics.checkNotNullParameter(str2, "$urlCode");
        Intrinsics.checkNotNullParameter(bannerLoadable, "$onSpeechDone");
        // mediaPlayer2 is not checked here; playSpeech itself returns early when the player is
        // null.
        textSpeaker.playSpeech(str, str2, mediaPlayer2, bannerLoadable);
    }
}
