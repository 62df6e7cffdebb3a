package app.ads;

import android.util.Log;

public final class BannerListenerTwo extends ya.j_2 implements xa.a_2 {
   public static final BannerListenerTwo instance = new BannerListenerTwo();

   public BannerListenerTwo() {
      super(0);
   }

   @Override
   public final Object i() {
      Log.i("bannerAds", "listener111: ");
      return na.k_2.a;
   }
}
