/*
 * Follows one interstitial through its full-screen life and keeps InterstitialAdManager's shared
 * state consistent. When the ad ends, whether dismissed or failing to show, it clears
 * interstitialShowing, loadStatus and the cached ad. It then reloads from the stored ad unit id,
 * so the next show has an ad. The caller's InterstitialCallback receives the value 100 ms after
 * the impression, or at once on a show failure; dismissal itself does not call it.
 */
package app.ads;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import app.prefs.AdPrefs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
   public final Activity activity;
   public final InterstitialAdManager.InterstitialCallback callback;
   /**
    * Passed back unchanged to the callback.
    */
   public final String value;
   public final int requestCode;

   @Override
   public final void onAdShowedFullScreenContent() {
      InterstitialAdManager.interstitialShowing = true;
      Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad showed fullscreen content.");
   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      InterstitialAdManager.interstitialShowing = false;
      // Restarts the ExitPopup timestamp from the end of the ad, on the same elapsedRealtime clock
      // that HideAdAndShowInterstitial uses.
      ExitPopup.lastShownTime = SystemClock.elapsedRealtime();
      InterstitialAdManager.loadStatus = 0;
      Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad was dismissed.");
      // The slot must be cleared before the reload, because loadInterstitial returns without
      // requesting while an ad is cached.
      InterstitialAdManager.interstitialAd = null;
      Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "activity");
      String adUnitId;
      String expression;
      // Same id choice as showInterstitial: setTimeBaseInterstitial if setTimeBaseAd is on, else
      // CounterInt. An empty default turns the reload into a no-op.
      if (AdPrefs.getInstance(activity).preferences.getBoolean("setTimeBaseAd", false)) {
         adUnitId = AdPrefs.getInstance(this.activity).preferences.getString("setTimeBaseInterstitial", "");
         expression = "getPrefInstance(activity).timeBaseInterstitial";
      } else {
         adUnitId = AdPrefs.getInstance(this.activity).preferences.getString("CounterInt", "");
         expression = "getPrefInstance(activity).counterInt";
      }
      Intrinsics.checkNotNullExpressionValue(adUnitId, expression);
      InterstitialAdManager.InterstitialAdHelper.loadInterstitial(this.activity, adUnitId);
   }

   @Override
   public final void onAdImpression() {
      super.onAdImpression();
      // Fires on impression, not on dismissal, so the caller continues while the ad is still on
      // screen. For example, an impression at time t leads to onResult(value) at t+100 ms, on the
      // looper of the thread running this callback.
      new Handler().postDelayed(() -> this.callback.onResult(this.value), 100L);
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError adError) {
      Intrinsics.checkNotNullParameter(adError, "adError");
      InterstitialAdManager.loadStatus = 0;
      InterstitialAdManager.interstitialShowing = false;
      Log.i("InterstitialAdClass", "loadInterstitialAdmob:Ad failed to show.");
      // A failed show returns control to the caller at once, since no ad will cover the screen.
      this.callback.onResult(this.value);
      // Cleared before the reload for the same reason as on dismissal.
      InterstitialAdManager.interstitialAd = null;
      Activity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "activity");
      String adUnitId;
      String expression;
      if (AdPrefs.getInstance(activity).preferences.getBoolean("setTimeBaseAd", false)) {
         adUnitId = AdPrefs.getInstance(this.activity).preferences.getString("setTimeBaseInterstitial", "");
         expression = "getPrefInstance(activity).timeBaseInterstitial";
      } else {
         adUnitId = AdPrefs.getInstance(this.activity).preferences.getString("CounterInt", "");
         expression = "getPrefInstance(activity).counterInt";
      }
      Intrinsics.checkNotNullExpressionValue(adUnitId, expression);
      InterstitialAdManager.InterstitialAdHelper.loadInterstitial(this.activity, adUnitId);
   }

   public InterstitialFullScreenCallback(int requestCode, Activity activity, InterstitialAdManager.InterstitialCallback callback, String value) {
      super();
      this.activity = activity;
      this.callback = callback;
      this.value = value;
      this.requestCode = requestCode;
   }
}
