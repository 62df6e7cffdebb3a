package app.helpers;

import android.media.MediaPlayer;

import checks.ParamChecks;
import core.Unit;
import functions.BannerLoadable;

/**
 * Set on the last or only chunk, so onSpeechDone runs once, after the player finishes.
 */
public final class CallbackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BannerLoadable<Unit> onSpeechDone;

    public CallbackCompletionListener(BannerLoadable<Unit> bannerLoadable) {
        this.onSpeechDone = bannerLoadable;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        BannerLoadable<Unit> bannerLoadable = this.onSpeechDone;
        ParamChecks.checkNotNullParameter(bannerLoadable, "$onSpeechDone");
        bannerLoadable.invoke();
    }
}
