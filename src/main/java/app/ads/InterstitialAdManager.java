/*
 * Holds the single process-wide interstitial ad and the helpers that load and show it.
 * loadInterstitial fills the static interstitialAd slot, except when the app is purchased, the ad
 * unit id is empty or "0", or an ad is already cached. showInterstitial either shows the cached ad
 * or, when none is ready, reports to the caller at once and starts a reload.
 * InterstitialFullScreenCallback clears the slot after each show attempt and reloads, so each
 * loaded ad is used for one show.
 */
package app.ads;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

import app.prefs.AdPrefs;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdManager {
   /**
    * Null means no ad is ready. Loads are skipped while this is non-null, so at most one ad is
    * held.
    */
   public static InterstitialAd interstitialAd;
   /**
    * Set true when a show is requested and again when the ad appears;
    * InterstitialFullScreenCallback sets it false on dismissal or show failure.
    */
   public static boolean interstitialShowing;
   /**
    * Set to 400 after a successful load and 404 after a failed one, and reset to 0 when a show
    * ends or no ad was ready.
    */
   public static int loadStatus;

   public static final class InterstitialAdHelper {

      public static void loadInterstitial(Context activity, String value) {
         Intrinsics.checkNotNullParameter(activity, "activity");
         try {
            if (!AdPrefs.getInstance(activity).isAppPurchased()) {
               Log.i("InterstitialAdClass", "loadInterstitialAdmob: ID " + value);
               // An empty id or the literal "0" skips the request entirely.
               if (value.length() != 0 && !Intrinsics.areEqual(value, "0")) {
                  // A cached ad is kept, and a new request is made only after the slot has been
                  // cleared.
                  if (InterstitialAdManager.interstitialAd != null) {
                     Log.i("InterstitialAdClass", "loadInterstitialAdmob: return");
                     return;
                  }

                  AdRequest adRequest = new AdRequest.Builder().build();
                  Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
                  InterstitialAd.load(activity, value, adRequest, new InterstitialAdLoadCallback() {
                     @Override
                     public final void onAdFailedToLoad(LoadAdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");
                        Log.i("InterstitialAdClass", "onAdFailedToLoad    " + adError.getMessage());
                        // A failure leaves the slot null, so the next loadInterstitial call tries
                        // again.
                        InterstitialAdManager.loadStatus = 404;
                        InterstitialAdManager.interstitialAd = null;
                     }

                     @Override
                     public final void onAdLoaded(InterstitialAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "interstitialAd");
                        Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was loaded.");
                        InterstitialAdManager.loadStatus = 400;
                        InterstitialAdManager.interstitialAd = ad;
                     }
                  });
               }
               // Every unpurchased path returns here, so the purchased log below is reached only
               // when the app is purchased.
               return;
            }
            Log.i("InterstitialAdClass", "App Purchased");
         } catch (NullPointerException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      public static void showInterstitial(int requestCode, Activity activity, InterstitialCallback intersCallBack1, String value) {
         Intrinsics.checkNotNullParameter(value, "value");
         Intrinsics.checkNotNullParameter(intersCallBack1, "intersCallBack1");
         InterstitialAd ad = InterstitialAdManager.interstitialAd;
         // With a cached ad, the callback is not called here; InterstitialFullScreenCallback calls
         // it after the impression or on a show failure.
         if (ad != null) {
            InterstitialAdManager.interstitialShowing = true;
            ad.show(activity);
         } else {
            Log.i("InterstitialAdClass", "loadInterstitialAdmob:The interstitial ad wasn't ready yet.");
            InterstitialAdManager.loadStatus = 0;
            InterstitialAdManager.interstitialAd = null;
            // No ad will appear, so the caller continues right away with its value.
            intersCallBack1.onResult(value);
            String adUnitId;
            String expression;
            // Picks the ad unit to reload: setTimeBaseInterstitial when setTimeBaseAd is true,
            // otherwise CounterInt. Both default to an empty string, which loadInterstitial
            // ignores.
            if (AdPrefs.getInstance(activity).preferences.getBoolean("setTimeBaseAd", false)) {
               adUnitId = AdPrefs.getInstance(activity).preferences.getString("setTimeBaseInterstitial", "");
               expression = "getPrefInstance(activity).timeBaseInterstitial";
            } else {
               adUnitId = AdPrefs.getInstance(activity).preferences.getString("CounterInt", "");
               expression = "getPrefInstance(activity).counterInt";
            }
            Intrinsics.checkNotNullExpressionValue(adUnitId, expression);
            loadInterstitial(activity, adUnitId);
         }

         InterstitialAd currentAd = InterstitialAdManager.interstitialAd;
         if (currentAd != null) {
            // Attaches the callback that reports the result, clears shared state and reloads when
            // the ad finishes or fails to show.
            currentAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(requestCode, activity, intersCallBack1, value));
         }
      }
   }

   /**
    * Receives the value passed to showInterstitial once the ad flow ends, or an empty string from
    * the fallback callbacks.
    */
   public interface InterstitialCallback {
      void onResult(String result);
   }
}
