/*
 * AdMob listener for a native ad slot that also has a label and a progress bar. On either result
 * it shows the label and hides the bar, and it shows the container only when the ad loads.
 * Messages go to the owner's logTag.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;


public final class NativeAdFrameWithProgressListener extends AdListener {
   public final NativeAdLoader owner;
   public final FrameLayout adContainer;
   public final View placeholder;
   public final TextView label;
   public final ProgressBar progressBar;

   public NativeAdFrameWithProgressListener(NativeAdLoader owner, FrameLayout adContainer, RelativeLayout placeholder, TextView label, ProgressBar progressBar) {
      this.owner = owner;
      this.adContainer = adContainer;
      this.placeholder = placeholder;
      this.label = label;
      this.progressBar = progressBar;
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
      // On failure both the container and the placeholder are GONE, so the slot takes no space,
      // while the label stays visible.
      this.adContainer.setVisibility(View.GONE);
      this.placeholder.setVisibility(View.GONE);
      this.label.setVisibility(View.VISIBLE);
      this.progressBar.setVisibility(View.INVISIBLE);
   }

   public void onAdLoaded() {
      super.onAdLoaded();
      this.adContainer.setVisibility(View.VISIBLE);
      // INVISIBLE keeps the placeholder's layout space so neighbours do not shift; the bar is
      // hidden the same way once loading has ended.
      this.placeholder.setVisibility(View.INVISIBLE);
      this.label.setVisibility(View.VISIBLE);
      this.progressBar.setVisibility(View.INVISIBLE);
      Log.d(this.owner.logTag, "onAdLoaded: nativeAd    ");
   }
}
