/*
 * Listens for events of a collapsible AdMob banner, logs them under the AdmobCollapsibleBanner tag
 * and passes them to Kotlin callbacks: the failure and load callbacks come from the caller, the
 * open and close ones are fixed shared instances.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class CollapsibleBannerListener extends AdListener {
   public final AdManager activity;
   public final kotlin.jvm.functions.Function0<kotlin.Unit> onClosed;
   public final kotlin.jvm.functions.Function0<kotlin.Unit> onFailed;
   public final kotlin.jvm.functions.Function0<kotlin.Unit> onLoaded;
   public final kotlin.jvm.functions.Function0<kotlin.Unit> onOpened;

   public CollapsibleBannerListener(AdManager manager, HideBannerLambda onFailed, BannerAdLoader onLoaded) {
      this.activity = manager;
      this.onClosed = BannerListenerOne.instance;
      this.onFailed = onFailed;
      this.onLoaded = onLoaded;
      this.onOpened = BannerListenerTwo.instance;
   }

   public void onAdClicked() {
   }

   public void onAdClosed() {
      Log.d("AdmobCollapsibleBanner", "onAdClosed: minimize");
      this.onClosed.invoke();
   }

   /**
    * The failure callback runs before the message and code are logged.
    */
   public void onAdFailedToLoad(LoadAdError adError) {
      this.onFailed.invoke();
      Log.d("AdmobCollapsibleBanner", "onAdFailedToLoad: " + adError.getMessage());
      Log.d("AdmobCollapsibleBanner", "onAdFailedToLoad: " + adError.getCode());
   }

   public void onAdImpression() {
   }

   /**
    * Sets the shared AdManager.adLoaded flag before running the load callback, so that callback
    * already sees true.
    */
   public void onAdLoaded() {
      AdManager.adLoaded = true;
      this.onLoaded.invoke();
      Log.d("AdmobCollapsibleBanner", "onAdLoaded");
   }

   /**
    * Opening runs the close callback first and then the open callback.
    */
   public void onAdOpened() {
      this.onClosed.invoke();
      this.onOpened.invoke();
   }
}
