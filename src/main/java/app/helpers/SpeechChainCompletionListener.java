package app.helpers;

import android.media.MediaPlayer;

import checks.ParamChecks;
import core.Unit;
import functions.BannerLoadable;

/**
 * Completion handler for one chunk of long text. It plays the remaining text with the same
 * language code, player and callback, so onSpeechDone runs only after the last chunk.
 */
public final class SpeechChainCompletionListener implements MediaPlayer.OnCompletionListener {
    public final TextSpeaker textSpeaker;
    public final String three;
    public final String urlCode;
    public final MediaPlayer mediaPlayer;
    public final BannerLoadable<Unit> onSpeechDone;

    public SpeechChainCompletionListener(TextSpeaker textSpeaker, String str, String str2, MediaPlayer mediaPlayer, BannerLoadable<Unit> bannerLoadable) {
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
        BannerLoadable<Unit> bannerLoadable = this.onSpeechDone;
        ParamChecks.checkNotNullParameter(textSpeaker, "this$0");
        ParamChecks.checkNotNullParameter(str, "$three");
        ParamChecks.checkNotNullParameter(str2, "$urlCode");
        ParamChecks.checkNotNullParameter(bannerLoadable, "$onSpeechDone");
        // This call may split the text again, so playback continues as a chain of chunks under 190
        // characters.
        textSpeaker.playSpeech(str, str2, mediaPlayer2, bannerLoadable);
    }
}
