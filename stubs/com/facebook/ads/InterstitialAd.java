// Stand-in for Facebook Audience Network's InterstitialAd (the SDK is not served): a load reports
// AdError.NO_FILL, so show() never has an ad to show.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    /**
     * The context is not kept; only the placement id is stored.
     */
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        reportNoFill(config.listener);
    }

    public boolean show() {
        return false;
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
