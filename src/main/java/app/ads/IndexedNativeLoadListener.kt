/*
 * Receives a loaded native ad and shows it in the given container, keeping it in one of two static
 * slots on NativeBannerAds. An adLayoutType of 0 uses languageAd; any other value uses startAd.
 * The slot's previous ad is destroyed before it is replaced. styleId picks the layout to inflate,
 * and NativeBannerAds.populateNativeAdView fills it before it replaces whatever the container
 * held.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R

class IndexedNativeLoadListener(private val styleId: Int, private val activity: Activity, private val owner: NativeBannerAds, private val bodyVisible: Boolean, private val container: FrameLayout, private val adLayoutType: Int) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Always passed as false to populateNativeAdView for both slots.
     */
    private val mediaVisible = false

    override fun onNativeAdLoaded(ad: NativeAd) {
        when (adLayoutType ) {
            0 -> {
                // Destroying the previous ad releases its resources before the static reference is
                // overwritten. Only the latest ad per slot stays alive.
                if (NativeBannerAds.languageAd != null) {
                    NativeBannerAds.languageAd!!.destroy()
                }
                NativeBannerAds.languageAd = ad
                // styleId 1 to 7 each map to one layout; 0, negatives and anything above 7 all get
                // admob_nav_layout_small_banner_4_cta.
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
                // Each of these layouts must have a NativeAdView as its root, or this cast throws.
                val adView: NativeAdView = root as NativeAdView
                NativeBannerAds.populateNativeAdView(ad, adView, mediaVisible, bodyVisible)
                // Clearing first keeps exactly one ad view in the container when ads reload.
                container.removeAllViews()
                container.addView(adView)
            }
            else -> {
                // Same steps as the 0 case, applied to the startAd slot for every other
                // adLayoutType.
                if (NativeBannerAds.startAd != null) {
                    NativeBannerAds.startAd!!.destroy()
                }
                NativeBannerAds.startAd = ad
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
    }
}
