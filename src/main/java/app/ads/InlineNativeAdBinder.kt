/*
 * Takes a loaded native ad, stores it as the owner's nativeAd and binds it by hand into a freshly
 * inflated NativeAdView. Each asset view is registered, then shown and filled when the ad has that
 * asset or hidden when it does not. Video lifecycle callbacks are attached when the media has
 * video. Unless the NativeButtonSplash preference is true, most asset views are made unclickable.
 * The finished view replaces the container's contents.
 */
package app.ads

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.prefs.AdPrefs
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R

class InlineNativeAdBinder(private val owner: NativeAdLoader, private val styleId: Int, private val activity: Activity, private val container: FrameLayout) : NativeAd.OnNativeAdLoadedListener {

    /**
     * Constant false, so the media view is always set to GONE below even when media content is
     * present.
     */
    private val mediaVisible = false

    override fun onNativeAdLoaded(ad: NativeAd) {

        // The owner holds one ad at a time: the previous one is destroyed before the new one
        // replaces it.
        if (owner.nativeAd != null) {
            owner.nativeAd!!.destroy()
        }
        this.owner.nativeAd = ad

        // Only 5, 6 and 7 have their own layouts here; every other styleId, including 1 to 4, gets
        // admob_nav_layout_small_banner_4_cta.
        val root: View = when (styleId) {
            5 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_btn_down, null)
            6 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_2_cta, null)
            7 -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_3_cta, null)
            else -> activity.layoutInflater.inflate(R.layout.admob_nav_layout_small_banner_4_cta, null)
        }
        // The root must be a NativeAdView, and ad_media must exist and be a MediaView, or these
        // casts throw.
        val adView: NativeAdView = root as NativeAdView
        // Registering each child with the NativeAdView lets the SDK attribute clicks on that view
        // to the ad.
        adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = ad.getHeadline()
        if (adView.getMediaView() != null) {
            // Sets media content only when the ad carries it; otherwise the media view is left empty.
            ad.getMediaContent()?.let { adView.getMediaView()?.setMediaContent(it) }
        }
        if (mediaVisible) {
            if (adView.getMediaView() != null) {
                adView.getMediaView()?.setVisibility(View.VISIBLE)
            }
        } else {
            if (adView.getMediaView() != null) {
                adView.getMediaView()?.setVisibility(View.GONE)
            }
        }
        // When the ad has a body, the view is cast and filled even after a null check on it. A
        // layout lacking ad_body throws whenever the ad carries body text, and the same holds for
        // the other assets below.
        if (ad.getBody() == null) {
            if (adView.getBodyView() != null) {
                adView.getBodyView()?.setVisibility(View.GONE)
            }
        } else {
            if (adView.getBodyView() != null) {
                adView.getBodyView()?.setVisibility(View.VISIBLE)
            }
            (adView.getBodyView() as TextView).text = ad.getBody()
        }
        if (ad.getCallToAction() == null) {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView()?.setVisibility(View.GONE)
            }
        } else {
            if (adView.getCallToActionView() != null) {
                adView.getCallToActionView()?.setVisibility(View.VISIBLE)
            }
            (adView.getCallToActionView() as Button).text = ad.getCallToAction()
        }
        // The drawable comes from the ad's icon image; if that image has no drawable, null is set.
        if (ad.getIcon() == null) {
            if (adView.getIconView() != null) {
                adView.getIconView()?.setVisibility(View.GONE)
            }
        } else {
            (adView.getIconView() as ImageView).setImageDrawable(ad.getIcon()?.getDrawable())
            if (adView.getIconView() != null) {
                adView.getIconView()?.setVisibility(View.VISIBLE)
            }
        }
        if (ad.getPrice() == null) {
            if (adView.getPriceView() != null) {
                adView.getPriceView()?.setVisibility(View.GONE)
            }
        } else {
            if (adView.getPriceView() != null) {
                adView.getPriceView()?.setVisibility(View.VISIBLE)
            }
            (adView.getPriceView() as TextView).text = ad.getPrice()
        }
        if (ad.getStore() == null) {
            if (adView.getStoreView() != null) {
                adView.getStoreView()?.setVisibility(View.GONE)
            }
        } else {
            if (adView.getStoreView() != null) {
                adView.getStoreView()?.setVisibility(View.VISIBLE)
            }
            (adView.getStoreView() as TextView).text = ad.getStore()
        }
        if (ad.getStarRating() == null) {
            if (adView.getStarRatingView() != null) {
                adView.getStarRatingView()?.setVisibility(View.GONE)
            }
        } else {
            (adView.getStarRatingView() as RatingBar).rating = ad.getStarRating()!!.toFloat()
            if (adView.getStarRatingView() != null) {
                adView.getStarRatingView()?.setVisibility(View.GONE)
            }
        }
        if (ad.getAdvertiser() == null) {
            if (adView.getAdvertiserView() != null) {
                adView.getAdvertiserView()?.setVisibility(View.GONE)
            }
        } else {
            (adView.getAdvertiserView() as TextView).text = ad.getAdvertiser()
            if (adView.getAdvertiserView() != null) {
                adView.getAdvertiserView()?.setVisibility(View.VISIBLE)
            }
        }
        // Called after all views are registered and filled, so the SDK sees the final view set.
        adView.setNativeAd(ad)
        // A controller is looked up only when media content exists, and callbacks are attached
        // only when it reports video.
        val vc: VideoController? = if (ad.getMediaContent() != null) ad.getMediaContent()!!.getVideoController() else null
        if (vc != null && vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(VideoLifecycleListener())
        }
        // With the preference false, which is also its default, the media, advertiser, store,
        // rating, price, body and headline views stop taking clicks. The call-to-action and icon
        // views are left clickable. Any exception here is swallowed so the ad is still added.
        if (!AdPrefs.getInstance(owner.activity).prefs.getBoolean("NativeButtonSplash", false)) {
            try {
                if (adView.getMediaView() != null) {
                    adView.getMediaView()?.setClickable(false)
                }
                if (adView.getMediaView() != null) {
                    adView.getMediaView()?.setClickable(false)
                }
                if (adView.getAdvertiserView() != null) {
                    adView.getAdvertiserView()?.setClickable(false)
                }
                if (adView.getStoreView() != null) {
                    adView.getStoreView()?.setClickable(false)
                }
                if (adView.getStarRatingView() != null) {
                    adView.getStarRatingView()?.setClickable(false)
                }
                if (adView.getPriceView() != null) {
                    adView.getPriceView()?.setClickable(false)
                }
                if (adView.getBodyView() != null) {
                    adView.getBodyView()?.setClickable(false)
                }
                if (adView.getHeadlineView() != null) {
                    adView.getHeadlineView()?.setClickable(false)
                }
            } catch (e: Exception) {
            }
        }
        // Clearing first keeps exactly one ad view in the container.
        container.removeAllViews()
        container.addView(adView)
    }
}
