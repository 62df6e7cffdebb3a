/*
 * Adapts MediaPlayer's completion event to a Kotlin no-argument callback, so the code that started
 * playback learns when the clip has finished.
 */
package app.helpers;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Function0<Unit> onSpeechDone;

    public CallbackCompletionListener(Function0<Unit> bannerLoadable) {
        this.onSpeechDone = bannerLoadable;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Function0<Unit> bannerLoadable = this.onSpeechDone;
        // Throws if the stored callback is null, so a missing callback surfaces when playback ends
        // rather than at construction.
        Intrinsics.checkNotNullParameter(bannerLoadable, "$onSpeechDone");
        bannerLoadable.invoke();
    }
}
