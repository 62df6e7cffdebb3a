/*
 * No-argument callback, shared through the static instance, that only logs a fixed message under
 * the bannerAds tag and returns Unit.
 */
package app.ads;

import android.util.Log;

public final class BannerListenerOne extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final BannerListenerOne instance = new BannerListenerOne();

   public BannerListenerOne() {
      super(0);
   }

   @Override
   public final Object invoke() {
      Log.i("bannerAds", "listener11: ");
      return kotlin.Unit.INSTANCE;
   }
}
