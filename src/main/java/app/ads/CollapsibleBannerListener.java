package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards banner lifecycle events to callbacks; the closed and opened callbacks are fixed
 * instances.
 */
public final class CollapsibleBannerListener extends AdListener {
   public final AdManager activity;
   public final xa.a_2<na.k_2> onClosed;
   public final xa.a_2<na.k_2> onFailed;
   public final xa.a_2<na.k_2> onLoaded;
   public final xa.a_2<na.k_2> onOpened;

   public CollapsibleBannerListener(AdManager manager, BannerFailedCallback onFailed, BannerLoadedCallback onLoaded) {
      this.activity = manager;
      this.onClosed = BannerClosedCallback.INSTANCE;
      this.onFailed = onFailed;
      this.onLoaded = onLoaded;
      this.onOpened = BannerOpenedCallback.INSTANCE;
   }

   public void onAdClicked() {
   }

   public void onAdClosed() {
      Log.d("AdmobCollapsibleBanner", "onAdClosed: minimize");
      this.onClosed.i();
   }

   /**
    * The failure callback runs before logging, so it fires even if building the log strings
    * throws.
    */
   public void onAdFailedToLoad(LoadAdError adError) {
      this.onFailed.i();
      Log.d("AdmobCollapsibleBanner", "onAdFailedToLoad: " + adError.getMessage());
      Log.d("AdmobCollapsibleBanner", "onAdFailedToLoad: " + adError.getCode());
   }

   public void onAdImpression() {
   }

   public void onAdLoaded() {
      // Sets the shared static flag before the loaded callback, so the callback can see it.
      AdManager.adLoaded = true;
      this.onLoaded.i();
      Log.d("AdmobCollapsibleBanner", "onAdLoaded");
   }

   /**
    * Opening fires the closed callback first, then the opened one.
    */
   public void onAdOpened() {
      this.onClosed.i();
      this.onOpened.i();
   }
}
