/*
 * Chooses by the config string which network fills a screen's native ad slot, and toggles the
 * slot's background around the request. With "admob", the loaded ad is wrapped in a new
 * NativeAdView that replaces anything in the frame. With "facebook", a NativeAd is requested and
 * success only makes the given layout visible. The three extra methods are plain aliases.
 */
package com.syrato.languagetranslator.common;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;


import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads the native ad of a screen into its frame (AdMob) or its NativeAdLayout (Facebook), as the
 * config value says. While loading, the ad's background is shown; when no ad comes, it is hidden.
 */
public class AdLoader {
    public void loadNativeAd(String config, final RelativeLayout background, final Activity activity,
                             final FrameLayout admobFrame, String admobId, final NativeAdLayout facebookLayout,
                             String facebookId) {
        // equals is called on the literal, so a null config falls through to the last branch.
        if ("admob".equals(config)) {
            // The background is shown before the request and hidden only on failure; on success it
            // stays visible.
            background.setVisibility(View.VISIBLE);
            // Fully qualified because this class is itself named AdLoader.
            new com.google.android.gms.ads.AdLoader.Builder(activity, admobId)
                    .forNativeAd(nativeAd -> {
                        NativeAdView adView = new NativeAdView(activity);
                        adView.setNativeAd(nativeAd);
                        // Removing old children first means repeated loads leave exactly one ad
                        // view in the frame.
                        admobFrame.removeAllViews();
                        admobFrame.addView(adView);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            background.setVisibility(View.GONE);
                        }
                    })
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else if ("facebook".equals(config)) {
            background.setVisibility(View.VISIBLE);
            NativeAd nativeAd = new NativeAd(activity, facebookId);
            // The listener is attached through the load config; media, click and impression events
            // are ignored.
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    background.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else {
            // Any other value, null included, requests no ad and hides the background so no empty
            // slot shows.
            background.setVisibility(View.GONE);
        }
    }

    /** As loadNativeAd. */
    public void loadNative(String config, RelativeLayout background, Activity activity, FrameLayout admobFrame,
                           String admobId, NativeAdLayout facebookLayout, String facebookId) {
        loadNativeAd(config, background, activity, admobFrame, admobId, facebookLayout, facebookId);
    }

    /** As loadNativeAd. */
    public void load(String config, RelativeLayout background, Activity activity, FrameLayout admobFrame,
                     String admobId, NativeAdLayout facebookLayout, String facebookId) {
        loadNativeAd(config, background, activity, admobFrame, admobId, facebookLayout, facebookId);
    }

    /** As loadNativeAd. */
    public void loadNativeAds(String config, RelativeLayout background, Activity activity, FrameLayout admobFrame,
                              String admobId, NativeAdLayout facebookLayout, String facebookId) {
        loadNativeAd(config, background, activity, admobFrame, admobId, facebookLayout, facebookId);
    }
}
