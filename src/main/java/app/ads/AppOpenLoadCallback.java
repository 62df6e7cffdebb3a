/*
 * Load callback for an app-open ad: a successful load stores the ad in the shared static
 * appOpenAd, while a failure only logs.
 */
package app.ads;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   /** The app-open ad loaded at the splash, until it is shown. */
   public static AppOpenAd appOpenAd;

   @Override
   public final void onAdLoaded(AppOpenAd ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Log.i("AppOpenManager", "now load");
      // This overwrites any earlier ad; the interstitial fallback callbacks reset this field to
      // null on dismissal.
      appOpenAd = ad;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      super.onAdFailedToLoad(p0);
      Log.i("AppOpenManager", "Error" + p0);
   }
}
