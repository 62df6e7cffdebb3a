package app.ads;

import android.util.Log;

import androidx.fragment.app.t0_2;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
   @Override
   public final void onAdLoaded(AppOpenAd ad) {
      ya.i_2.f(ad, "ad");
      Log.i("AppOpenManager", "now load");
      t0_2.G = ad;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError p0) {
      ya.i_2.f(p0, "p0");
      super.onAdFailedToLoad(p0);
      Log.i("AppOpenManager", "Error" + p0);
   }
}
