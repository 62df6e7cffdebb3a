/*
 * Handles a loaded native ad for the dashboard slot. It destroys and replaces
 * NativeBannerAds.dashboardAd, inflates a layout chosen by layoutStyle, and has
 * NativeBannerAds.populateNativeAdView fill it. The filled view then becomes the only child of
 * frameLayout.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R

class NativeAdDisplayListener(
    private val layoutStyle: Int,
    private val activity: Activity,
    private val manager: NativeBannerAds,
    private val flagE: Boolean,
    private val frameLayout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Always false; passed as the third argument of populateNativeAdView.
     */
    private val storeFlag = false

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The old ad is destroyed before the field is overwritten, because once replaced nothing
        // here refers to it any more.
        NativeBannerAds.dashboardAd?.destroy()
        NativeBannerAds.dashboardAd = nativeAd

        // Styles 1 to 7 each pick a layout; any other value, such as 0, 9 or a negative, falls
        // back to the banner_4_cta layout.
        val adView = when(layoutStyle) {
            1 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_1_btn_down, null) as NativeAdView
            2 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_2_btn_down, null) as NativeAdView
            3 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_3_btn_down, null) as NativeAdView
            4 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_4_btn_down, null) as NativeAdView
            5 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down, null) as NativeAdView
            6 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_2_cta, null) as NativeAdView
            7 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_3_cta, null) as NativeAdView
            else -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null) as NativeAdView
        }

        NativeBannerAds.populateNativeAdView(nativeAd, adView, storeFlag, flagE)
        // Clearing first keeps exactly one ad view in the frame when ads load again.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
