/*
 * Starts loading the splash-screen native ad as soon as it is constructed. The constructor checks
 * network and purchase state, then reads the ad unit id, the CTA setting and the loading flag from
 * AdPrefs. It passes them with the views to loadNativeAd. Results arrive asynchronously at
 * InlineNativeAdBinder, which gets the container and CTA value, and at
 * NativeAdFrameWithProgressListener, which gets the container, placeholder, title and progress
 * views.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.prefs.AdPrefs;
import app.helpers.AppUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class NativeAdLoader {
   public NativeAd nativeAd;
   public Activity activity;
   public String logTag;

   public NativeAdLoader(Activity activity, FrameLayout frameLayout, RelativeLayout relativeLayout, TextView adTitle, ProgressBar progressBar) {
      this.activity = activity;
      this.logTag = "NativeAdClass";

      try {
         new AppUtils();
         // Without a network connection nothing happens, so all four views keep the visibility the
         // layout gave them.
         if (AppUtils.isNetworkAvailable(this.activity)) {
            if (!AdPrefs.getInstance(this.activity).isAppPurchased()) {
               Activity currentActivity = this.activity;
               // Defaults to an empty string when unset, which loadNativeAd treats as no ad unit.
               String nativeAdId = AdPrefs.getInstance(currentActivity).preferences.getString("SplashNative", "");
               Intrinsics.checkNotNullExpressionValue(nativeAdId, "getPrefInstance(activity).splashNative");
               this.loadNativeAd(currentActivity, nativeAdId, frameLayout, AdPrefs.getInstance(this.activity).preferences.getInt("SplashNativeCTA", 0), relativeLayout,
                     AdPrefs.getInstance(this.activity).preferences.getBoolean("SplashNativeLoading", false), adTitle, progressBar);
            } else {
               // For a purchased app the ad views collapse and the title shows, while the progress
               // bar becomes INVISIBLE and so still reserves its space.
               frameLayout.setVisibility(View.GONE);
               relativeLayout.setVisibility(View.GONE);
               adTitle.setVisibility(View.VISIBLE);
               progressBar.setVisibility(View.INVISIBLE);
            }
         }

      } catch (Exception e) {
         // Exceptions from the preferences or view calls are printed and swallowed, so
         // construction always completes.
         e.printStackTrace();
      }
   }

   public final void loadNativeAd(Activity activity, String nativeAdID, FrameLayout adContainer, final int AdCTAShow, RelativeLayout adLayout, boolean adLoading, TextView adTitleTv, ProgressBar adProgressBar) {
      // Empty or "0" ids skip the load and leave every view untouched.
      if (!Intrinsics.areEqual(nativeAdID, "") && !Intrinsics.areEqual(nativeAdID, "0")) {
         try {
            // The placeholder is shown before the request only when SplashNativeLoading is true.
            if (adLoading) {
               adLayout.setVisibility(View.VISIBLE);
            }

            AdLoader.Builder builder = new AdLoader.Builder(activity, nativeAdID);
            // AdCTAShow comes from the SplashNativeCTA pref, which defaults to 0.
            builder.forNativeAd(new InlineNativeAdBinder(this, AdCTAShow, activity, adContainer));
            // Video ads start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            Intrinsics.checkNotNullExpressionValue(videoOptions, "Builder().setStartMuted(true).build()");
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
            Intrinsics.checkNotNullExpressionValue(nativeAdOptions, "Builder()\n              \u2026ons(videoOptions).build()");
            builder.withNativeAdOptions(nativeAdOptions);
            AdLoader adLoader = builder.withAdListener(new NativeAdFrameWithProgressListener(this, adContainer, adLayout, adTitleTv, adProgressBar)).build();
            Intrinsics.checkNotNullExpressionValue(adLoader, "private fun loadNative(\n\u2026kTrace()\n        }\n\n    }");
            // The load is asynchronous, so this method returns before any callback runs.
            adLoader.loadAd(new AdRequest.Builder().build());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
