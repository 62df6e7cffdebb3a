package app.ads;

import android.util.Log;


import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   @Override
   public final void onAdLoaded(AppOpenAd ad) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ad, "ad");
      Log.i("AppOpenManager", "now load");
      AdManager.appOpenAd = ad;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError p0) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, "p0");
      super.onAdFailedToLoad(p0);
      Log.i("AppOpenManager", "Error" + p0);
   }
}
