package app.ads;

import androidx.fragment.app.t0_2;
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
        t0_2.G = null;
        this.callback.onResult("");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ya.i_2.f(adError, "adError");
        this.callback.onResult("");
    }
}
