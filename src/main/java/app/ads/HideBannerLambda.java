/*
 * No-argument callback that collapses both the banner placeholder and the banner container, then
 * logs; it is built with the two views it acts on.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class HideBannerLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public final View adLayout;
   public final FrameLayout bannerContainer;

   @Override
   public final Object invoke() {
      // GONE rather than INVISIBLE, so neither view keeps its layout space.
      this.adLayout.setVisibility(View.GONE);
      this.bannerContainer.setVisibility(View.GONE);
      Log.i("bannerAds", "listener: ");
      return kotlin.Unit.INSTANCE;
   }

   public HideBannerLambda(RelativeLayout adLayout, FrameLayout bannerContainer) {
      super(0);
      this.adLayout = adLayout;
      this.bannerContainer = bannerContainer;
   }
}
