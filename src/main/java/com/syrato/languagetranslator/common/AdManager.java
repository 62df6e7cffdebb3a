/*
 * Keeps at most one loaded interstitial per network in a process-wide singleton and shows it
 * before a follow-up action. loadInterstitial fills the AdMob or Facebook slot through its
 * callbacks. The show methods all funnel into showThen, which takes a ready ad, shows it and runs
 * the follow-up on dismissal, or runs the follow-up straight away. A Facebook follow-up is parked
 * in a field because that network reports dismissal through the listener given at load time. The
 * show names differ only in the follow-up they build.
 */
package com.syrato.languagetranslator.common;

import android.app.Activity;
import android.content.Intent;


import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The interstitial of the Activity screens. The config value ("admob", "facebook" or anything else
 * for none) picks the network; the perm value "0" turns the ad off for that place. Every show call
 * goes on with its next step (start the screen, hand back the result) once the ad is closed, or at
 * once when no ad is ready.
 */
public class AdManager {
    /**
     * One shared instance for all screens, so an ad loaded on one screen can be shown by the next,
     * and a load anywhere replaces the ad waiting in its slot.
     */
    public static final AdManager instance = new AdManager();
    /** The same manager, under the names some screens use. */
    public static final AdManager adManagerInstance = instance, adProvider = instance;

    /**
     * Non-null only between a successful load and the show that takes it; a failed load clears it
     * too.
     */
    private InterstitialAd admobInterstitial;
    private com.facebook.ads.InterstitialAd facebookInterstitial;
    /**
     * Follow-up for the Facebook ad, set just before it is shown and run once by
     * onInterstitialDismissed.
     */
    private Runnable afterFacebookAd;

    /**
     * A config other than "admob" or "facebook", null included, requests nothing and leaves any ad
     * already loaded in place.
     */
    public void loadInterstitial(String config, Activity activity, String admobId, String facebookId) {
        if ("admob".equals(config)) {
            InterstitialAd.load(activity, admobId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    admobInterstitial = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    admobInterstitial = null;
                }
            });
        } else if ("facebook".equals(config)) {
            final com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, facebookId);
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad shown) {
                }

                @Override
                public void onInterstitialDismissed(Ad shown) {
                    facebookInterstitial = null;
                    if (afterFacebookAd != null) afterFacebookAd.run();
                    // Emptied after running, so one dismissal runs the follow-up exactly once.
                    afterFacebookAd = null;
                }

                @Override
                public void onError(Ad failed, AdError error) {
                    facebookInterstitial = null;
                }

                @Override
                public void onAdLoaded(Ad loaded) {
                    facebookInterstitial = ad;
                }

                @Override
                public void onAdClicked(Ad clicked) {
                }

                @Override
                public void onLoggingImpression(Ad logged) {
                }
            }).build());
        }
    }

    public boolean isReady() {
        // For Facebook the object alone is not enough; isAdLoaded must also be true.
        return admobInterstitial != null || (facebookInterstitial != null && facebookInterstitial.isAdLoaded());
    }

    public void showAd(Activity activity) {
        // A null perm is not "0", so a ready ad is shown, and nothing runs afterwards.
        showThen(activity, null, null);
    }

    /** Shows the ad if one is ready, then starts the intent (and finishes the activity if asked). */
    public void showInterstitial(String config, final Activity activity, final Intent intent, final boolean finish) {
        // The fixed perm "1" means this variant ignores any per-place switch; config is not used
        // at all.
        showThen(activity, "1", () -> {
            activity.startActivity(intent);
            if (finish) activity.finish();
        });
    }

    /** As above, then loads the next ad for this place. */
    public void showInterstitial(final String config, final Activity activity, final Intent intent, final boolean finish,
                                 final String admobId, final String facebookId, String perm) {
        showThen(activity, perm, () -> {
            activity.startActivity(intent);
            // With finish the screen goes away, so only a screen that stays loads the next ad for
            // this place.
            if (finish) activity.finish();
            else loadInterstitial(config, activity, admobId, facebookId);
        });
    }

    /** Shows the ad if one is ready, then hands the intent back as the activity's result and finishes it. */
    public void showInterstitial(String config, final Activity activity, final Intent result, String perm) {
        showThen(activity, perm, () -> {
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        });
    }

    /** Shows the ad if one is ready, then loads the next one. */
    public void showInterstitial(final String config, final Activity activity, final String admobId,
                                 final String facebookId, String perm) {
        showThen(activity, perm, () -> loadInterstitial(config, activity, admobId, facebookId));
    }

    /** As showInterstitial(config, activity, intent, finish). */
    public void show(String config, Activity activity, Intent intent, boolean finish) {
        showInterstitial(config, activity, intent, finish);
    }

    /** As the seven-argument showInterstitial. */
    public void showInterstitialThenStart(String config, Activity activity, Intent intent, boolean finish,
                                          String admobId, String facebookId, String perm) {
        showInterstitial(config, activity, intent, finish, admobId, facebookId, perm);
    }

    /** As showInterstitial(config, activity, result, perm). */
    public void showInterstitialForResult(String config, Activity activity, Intent result, String perm) {
        showInterstitial(config, activity, result, perm);
    }

    /** As showInterstitial(config, activity, result, perm). */
    public void showWithIntent(String config, Activity activity, Intent result, String perm) {
        showInterstitial(config, activity, result, perm);
    }

    /** As showInterstitial(config, activity, admobId, facebookId, perm). */
    public void showInterstitialWithPerm(String config, Activity activity, String admobId, String facebookId, String perm) {
        showInterstitial(config, activity, admobId, facebookId, perm);
    }

    private void showThen(Activity activity, String perm, final Runnable next) {
        // AdMob is tried first and Facebook second. A perm of "0" skips both: with an AdMob ad
        // ready and perm "0", next runs at once and the ad stays loaded for a later call.
        if (!"0".equals(perm) && admobInterstitial != null) {
            InterstitialAd ad = admobInterstitial;
            // The field is cleared before show, so a second call while this ad is up finds the
            // slot empty until the next load.
            admobInterstitial = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    if (next != null) next.run();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError error) {
                    // A failed show also runs the follow-up, so the navigation still happens
                    // without the ad.
                    if (next != null) next.run();
                }
            });
            ad.show(activity);
        } else if (!"0".equals(perm) && facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
            // Stored before show so the dismissal callback set up at load time finds it.
            afterFacebookAd = next;
            facebookInterstitial.show();
        } else if (next != null) {
            // No ready ad: the follow-up runs synchronously inside this call.
            next.run();
        }
    }
}
