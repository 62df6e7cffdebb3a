/*
 * AdMob listener for one native ad slot made of a container and a placeholder; it switches their
 * visibility by load result and logs under the owner's logTag.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


public final class NativeAdFrameListenerD extends AdListener {
   public final NativeBannerAds owner;
   public final FrameLayout adContainer;
   public final View placeholder;

   public NativeAdFrameListenerD(NativeBannerAds owner, FrameLayout adContainer, RelativeLayout placeholder) {
      this.owner = owner;
      this.adContainer = adContainer;
      this.placeholder = placeholder;
   }

   public void onAdFailedToLoad(LoadAdError loadAdError) {
      Log.d(this.owner.logTag, "onAdFailedToLoad: nativeAd");
      String tag = this.owner.logTag;
      StringBuilder builder = new StringBuilder("onAdFailedToLoad: ");
      builder.append(loadAdError.getMessage());
      Log.d(tag, builder.toString());
      tag = this.owner.logTag;
      builder = new StringBuilder("onAdFailedToLoad: ");
      builder.append(loadAdError.getCode());
      Log.d(tag, builder.toString());
      // GONE on both views drops the slot out of layout, so a missing ad leaves no empty area.
      this.adContainer.setVisibility(View.GONE);
      this.placeholder.setVisibility(View.GONE);
   }

   public void onAdLoaded() {
      super.onAdLoaded();
      this.adContainer.setVisibility(View.VISIBLE);
      // Setting INVISIBLE, not GONE, keeps the placeholder's layout size, so surrounding views
      // keep their positions once the ad shows.
      this.placeholder.setVisibility(View.INVISIBLE);
      Log.d(this.owner.logTag, "onAdLoaded: nativeAd    ");
   }
}
