/*
 * Starts the stored MediaPlayer as soon as its asynchronous preparation finishes; playSpeech
 * attaches it to each chunk of text longer than 190 characters.
 */
package app.helpers;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final MediaPlayer player;

    public PlayOnPreparedListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player;
        // Throws if the captured player is null.
        Intrinsics.checkNotNullParameter(mediaPlayer2, "$this_apply");
        mediaPlayer2.start();
    }
}
