/*
 * Receives a loaded native ad, destroys any ad already in the static NativeBannerAds.translateAd
 * slot and stores the new one there. It inflates a layout chosen by styleId and fills it through
 * NativeBannerAds.populateNativeAdView with media passed as false. The result replaces the
 * container's contents.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R

class TranslateNativeLoadListener(private val styleId: Int, private val activity: Activity, private val owner: NativeBannerAds, private val bodyVisible: Boolean, private val container: FrameLayout) : NativeAd.OnNativeAdLoadedListener {

    private val mediaVisible = false

    override fun onNativeAdLoaded(ad: NativeAd) {

        if (NativeBannerAds.translateAd != null) {
            NativeBannerAds.translateAd!!.destroy()
        }
        NativeBannerAds.translateAd = ad
        // styleId 1 to 7 each map to one layout; any other value gets
        // admob_nav_layout_small_banner_4_cta. Every one of these layouts must have a NativeAdView
        // root for the cast below.
        val root: View = when (styleId) {
            1 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_1_btn_down, null)
            2 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_2_btn_down, null)
            3 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_3_btn_down, null)
            4 -> activity.layoutInflater.inflate(R.layout.admob_nav_small_native_4_btn_down, null)
            5 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down, null)
            6 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_2_cta, null)
            7 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_3_cta, null)
            else -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null)
        }
        val adView: NativeAdView = root as NativeAdView
        NativeBannerAds.populateNativeAdView(ad, adView, mediaVisible, bodyVisible)
        container.removeAllViews()
        container.addView(adView)
    }
}
