package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public final class HideBannerLambda extends ya.j_2 implements xa.a_2 {
   public final View adLayout;
   public final FrameLayout bannerContainer;

   @Override
   public final Object i() {
      this.adLayout.setVisibility(8);
      this.bannerContainer.setVisibility(8);
      Log.i("bannerAds", "listener: ");
      return na.k_2.a;
   }

   public HideBannerLambda(RelativeLayout adLayout, FrameLayout bannerContainer) {
      super(0);
      this.adLayout = adLayout;
      this.bannerContainer = bannerContainer;
   }
}
