package app.ads;

import android.util.Log;

public final class BannerListenerOne extends ya.j_2 implements xa.a_2 {
   public static final BannerListenerOne instance = new BannerListenerOne();

   public BannerListenerOne() {
      super(0);
   }

   @Override
   public final Object i() {
      Log.i("bannerAds", "listener11: ");
      return na.k_2.a;
   }
}
