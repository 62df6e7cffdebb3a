/*
 * Full-screen callback that reports an empty result to its InterstitialCallback when the ad is
 * dismissed or fails to show; nothing happens when the ad is shown.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFallbackCallback extends FullScreenContentCallback {
    public final InterstitialAdManager.InterstitialCallback callback;

    public InterstitialFallbackCallback(InterstitialAdManager.InterstitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal also drops the stored app-open ad, so AppOpenLoadCallback's slot stays empty
        // until its next load.
        AppOpenLoadCallback.appOpenAd = null;
        this.callback.onResult("");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.callback.onResult("");
    }
}
