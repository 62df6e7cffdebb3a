/*
 * Loads one banner from one of two ad SDKs, picked by a config string, and inserts it into the
 * matching frame only after it loads. The AdView is built for the given activity, size and unit
 * id, and from then on its listener owns the frame. Success replaces whatever the frame held with
 * the new banner; failure empties the frame. The class holds no state, so one shared instance
 * serves every screen.
 */
package shared.ads.mediation.loader;

import android.app.Activity;
import android.widget.FrameLayout;


import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/** Puts the banner of a screen in its AdMob or Facebook frame, as the config value says. */
public class BannerAdLoader {
    public static final BannerAdLoader instance = new BannerAdLoader();
    /** The same loader, under the names some screens use. */
    public static final BannerAdLoader Companion = instance, loader = instance;

    public void loadBanner(String config, Activity activity, final FrameLayout facebookFrame, String facebookId,
                           com.facebook.ads.AdSize facebookSize, final FrameLayout admobFrame, String admobId,
                           AdSize admobSize) {
        // The comparison is exact and tolerates null. Any value other than admob or facebook,
        // including null or a different letter case, loads no banner and leaves both frames
        // untouched.
        if ("admob".equals(config)) {
            final AdView adView = new AdView(activity);
            adView.setAdSize(admobSize);
            adView.setAdUnitId(admobId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Clearing first keeps at most one banner in the frame when a load succeeds.
                    admobFrame.removeAllViews();
                    admobFrame.addView(adView);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    // A failed load also removes any banner left from an earlier call.
                    admobFrame.removeAllViews();
                }
            });
            adView.loadAd(new AdRequest.Builder().build());
        } else if ("facebook".equals(config)) {
            final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, facebookId, facebookSize);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError error) {
                    facebookFrame.removeAllViews();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    facebookFrame.removeAllViews();
                    facebookFrame.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }

    /** As loadBanner. */
    public void load(String config, Activity activity, FrameLayout facebookFrame, String facebookId,
                     com.facebook.ads.AdSize facebookSize, FrameLayout admobFrame, String admobId, AdSize admobSize) {
        loadBanner(config, activity, facebookFrame, facebookId, facebookSize, admobFrame, admobId, admobSize);
    }
}
