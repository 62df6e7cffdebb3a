/*
 * Full-screen callback that hands an empty string to its InterstitialCallback on dismissal or show
 * failure and ignores the shown event.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFallbackCallbackAlt extends FullScreenContentCallback {
    public final InterstitialAdManager.InterstitialCallback callback;

    public InterstitialFallbackCallbackAlt(InterstitialAdManager.InterstitialCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // On dismissal the shared app-open ad is cleared as well, leaving
        // AppOpenLoadCallback.appOpenAd null until another ad loads.
        AppOpenLoadCallback.appOpenAd = null;
        this.callback.onResult("");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.callback.onResult("");
    }
}
