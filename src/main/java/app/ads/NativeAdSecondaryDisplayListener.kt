/*
 * Handles a loaded native ad the same way NativeAdDisplayListener does, but for
 * NativeBannerAds.mainAd. Each new ad destroys and replaces the stored one, and a layout is chosen
 * by layoutStyle. The layout is then filled through populateNativeAdView and shown as the only
 * child of frameLayout.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R

class NativeAdSecondaryDisplayListener(
    private val layoutStyle: Int,
    private val activity: Activity,
    private val manager: NativeBannerAds,
    private val flagE: Boolean,
    private val frameLayout: FrameLayout
) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Always false; passed as the third argument of populateNativeAdView.
     */
    private val flagD = false

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Destroying before overwriting keeps mainAd holding a single live ad.
        NativeBannerAds.mainAd?.destroy()
        NativeBannerAds.mainAd = nativeAd

        // Styles 1 to 7 map to specific layouts; every other value uses the banner_4_cta layout.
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

        NativeBannerAds.populateNativeAdView(nativeAd, adView, flagD, flagE)
        // Removing old children means a reload replaces the shown ad instead of stacking a second
        // one.
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
    }
}
