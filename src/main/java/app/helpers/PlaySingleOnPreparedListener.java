/*
 * Starts the stored MediaPlayer once asynchronous preparation completes; playSpeech attaches it
 * when the whole text fits in one request of at most 190 characters.
 */
package app.helpers;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlaySingleOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PlaySingleOnPreparedListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The captured player is the one playSpeech prepared, so it is the same object as the
        // callback argument.
        MediaPlayer mediaPlayer2 = this.player;
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$this_apply");
        mediaPlayer2.start();
    }
}
