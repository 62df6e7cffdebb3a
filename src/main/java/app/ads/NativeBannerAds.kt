/*
 * Chooses, loads and shows one Google Mobile Ads native or banner ad for a screen, taking ad unit
 * IDs, layout numbers and display flags from AdPrefs. All the work starts in the constructor. It
 * checks the network and the purchase flag, then sends the request by adType to one of the load
 * methods. Each native loader does one of two things. If the shared companion field for its slot
 * already holds a NativeAd, it renders that ad into an inflated layout. If not, it builds an
 * AdLoader and hands this instance and the containers to listener objects. The banner paths size
 * an anchored adaptive AdView from the screen width and attach listener objects the same way.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.helpers.AppUtils
import app.prefs.AdPrefs
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R

/**
 * The constructor parameters are plain parameters, not properties, so the containers and flags are
 * used only inside init and the load calls it makes. An instance lives on afterwards mainly as the
 * `this` handed to the listener objects and as the holder of bannerView.
 */
class NativeBannerAds(
    val activity: Activity,
    nativeContainer: FrameLayout,
    bannerContainer: FrameLayout,
    collapsibleContainer: FrameLayout,
    nativePlaceholder: RelativeLayout,
    adType: Int,
    bannerPlaceHolder: RelativeLayout,
    collapseTop: Boolean,
    hidePlaceHolder: RelativeLayout
) {

    /**
     * Holds the AdView made by the latest loadBanner call on this instance. Each call replaces it,
     * and BannerAdListener receives this instance, so it can reach the view through it.
     */
    var bannerView: AdView? = null
    @JvmField
    val logTag = "NativeAdClass"

    /**
     * Members here are shared by every instance. The collapsible banner loader and
     * populateNativeAdView need no instance, and the cached ads stay put across constructions.
     */
    companion object {
        // COLLAPSIBLE BANNER ADS CODE
        fun loadCollapsibleBanner(
            activity: Activity, bannerFrame: FrameLayout, bannerCode: String,
            placeHolder: RelativeLayout, isInterstitialShown: Boolean,
            collapseTop: Boolean
        ) {
            // With no network, nothing is requested and both the banner frame and its placeholder
            // are hidden. This matches the offline branch of init, which hides hidePlaceHolder.
            if (AppUtils.isNetworkAvailable(activity)) {
                AdManager.instance
                // Clears the shared AdManager flag before a new collapsible request starts, so the
                // guard below depends only on whether a unit ID was supplied.
                AdManager.adLoaded = false
                // The placeholder is shown only when there is a unit ID and the caller's flag is
                // true. Callers in init pass the "...BannerLoading" preference as
                // isInterstitialShown. Any other case hides the placeholder at once.
                if (bannerCode != "" && isInterstitialShown) {
                    placeHolder.isVisible = true
                } else {
                    placeHolder.isVisible = false
                }

                // Both helper objects get the same placeholder and frame. They are combined with
                // the AdManager instance into the CollapsibleBannerListener attached after the
                // request.
                val bannerListener = BannerAdLoader(placeHolder, bannerFrame)
                val hideBannerAds = HideBannerLambda(placeHolder, bannerFrame)

                Log.d("AdmobCollapsibleBanner", "adUnitId: $bannerCode")
                if (bannerCode.isNotEmpty() && !AdManager.adLoaded) {
                    // Every call creates a fresh AdView with the unit ID already set, and stores
                    // it in AdManager.adView so other code can reach the current collapsible
                    // banner.
                    val adView = AdView(activity).apply {
                        adUnitId = bannerCode
                    }
                    AdManager.adView = adView
                    val display = activity.windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    display.getMetrics(outMetrics)
                    // The ad width is measured in pixels and turned into dp for the SDK below.
                    // Example: a 1080 px wide screen at density 2.75 gives 1080 / 2.75 = 392 dp
                    // when the frame is not measured yet.
                    var widthPixels = outMetrics.widthPixels.toFloat()
                    val density = outMetrics.density
                    var adWidth = bannerFrame.width.toFloat()

                    // A frame that has not been laid out yet reports width 0. In that case the
                    // full screen width is used instead, which keeps the SDK from receiving a 0 dp
                    // width.
                    if (adWidth == 0f) adWidth = widthPixels

                    // The anchored adaptive size keeps the given dp width and lets the SDK pick a
                    // height for the current orientation. The float-to-int conversion drops any
                    // fraction of a dp.
                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        activity, (adWidth / density).toInt()
                    )
                    adView.setAdSize(adSize)

                    // The AdMob adapter reads the "collapsible" network extra. Its value, "top" or
                    // "bottom", comes straight from collapseTop and sets which edge the expanded
                    // banner collapses toward.
                    val extras = Bundle()
                    extras.putString("collapsible", if (collapseTop) "top" else "bottom")

                    val adRequest =
                        AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                            .build()
                    adView.loadAd(adRequest)
                    adView.adListener = CollapsibleBannerListener(
                        AdManager.instance,
                        hideBannerAds,
                        bannerListener
                    )
                }
            } else {
                // Offline path. Unlike the online path, it also hides the frame itself, not only
                // the placeholder.
                Log.i("bannerAds", "else: ")
                bannerFrame.isVisible = false
                placeHolder.isVisible = false
            }
        }

        /**
         * Binds every asset of a loaded NativeAd to the child views of a NativeAdView, found by
         * fixed ids. Any layout passed in must contain these ids. The headline is cast to TextView
         * without a null check, so a layout without ad_headline throws here. The other asset views
         * are reached with ?. and may be absent. The load methods below call this method for their
         * cached ads; whether the listener objects call it as well cannot be seen from here.
         */
        fun populateNativeAdView(
            nativeAd: NativeAd, adView: NativeAdView, isDashboard: Boolean,
            isBtnClickable: Boolean
        ) {
            // Set the media view.
            adView.mediaView = adView.findViewById(R.id.ad_media)
            // Registering each asset view on the NativeAdView tells the SDK which views show which
            // asset. setNativeAd, called further down, relies on these registrations being in
            // place first.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            adView.priceView = adView.findViewById(R.id.ad_price)
            adView.starRatingView = adView.findViewById(R.id.ad_stars)
            adView.storeView = adView.findViewById(R.id.ad_store)
            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            (adView.headlineView as TextView).text = nativeAd.headline
            // When the layout has a media view, the ad's mediaContent is required. The !! throws
            // if the ad has none, and callers' try blocks then catch that.
            val mediaView = adView.mediaView
            if (null != mediaView) {
                mediaView.mediaContent = nativeAd.mediaContent!!
            }

            // isDashboard only decides whether the media view is shown. Every load method in this
            // class passes false, so their native layouts render without media.
            if (!isDashboard) {
                adView.mediaView?.visibility = View.GONE
            } else {
                adView.mediaView?.visibility = View.VISIBLE
            }
            // Each optional text asset follows the same rule: a null value hides its view (GONE,
            // so it takes no space), and a present value is written in and made visible.
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
            }

            // The icon drawable is set before the view is made visible, so a visible icon never
            // shows a stale image from an earlier bind.
            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                adView.iconView?.visibility = View.VISIBLE
            }

            if (nativeAd.price == null) {
                adView.priceView?.visibility = View.GONE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }

            if (nativeAd.store == null) {
                adView.storeView?.visibility = View.GONE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }

            if (nativeAd.starRating == null) {
                adView.starRatingView?.visibility = View.GONE
            } else {
                (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView?.visibility = View.GONE
            }

            // The advertiser view is filled and shown only when the ad supplies an advertiser
            // name.
            if (nativeAd.advertiser == null) {
                adView.advertiserView?.visibility = View.GONE
            } else {
                (adView.advertiserView as TextView).text = nativeAd.advertiser
                adView.advertiserView?.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad, if it has media content.
            val vc = nativeAd.mediaContent?.videoController

            if (vc != null && vc.hasVideoContent()) {
                // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
                // VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {}
            }

            // When clicks on content are turned off, the media, advertiser, store, rating, price,
            // body and headline views are made non-clickable. The call-to-action and icon views
            // keep their clickability. Any exception here is swallowed, so a failing view does not
            // undo the binding done above.
            if (!isBtnClickable) {
                try {
                    adView.mediaView?.isClickable = false
                    adView.mediaView?.isClickable = false
                    adView.advertiserView?.isClickable = false
                    adView.storeView?.isClickable = false
                    adView.starRatingView?.isClickable = false
                    adView.priceView?.isClickable = false
                    adView.bodyView?.isClickable = false
                    adView.headlineView?.isClickable = false
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * Ad cache, one field per slot, shared by every instance. Each load method checks its own
         * field first and renders a non-null ad instead of sending a new request. The methods in
         * this class only read these fields.
         */
        var dashboardAd: NativeAd? = null
        var mainAd: NativeAd? = null
        var languageAd: NativeAd? = null
        var startAd: NativeAd? = null
        var translateAd: NativeAd? = null
    }

    /**
     * Every branch is skipped when AdPrefs reports the app as purchased. An adType not listed in
     * the when block does nothing. Any exception thrown while reading preferences or starting a
     * load is printed and swallowed, so constructing this class does not throw from here.
     */
    init {
        // Ads load only when the network is available.
        // adType: 1=Dashboard native, 2=Main native, 3=Language native, 5=Start language native or banner,
        // 6=Translate native, 11=Dashboard banner, 21=Main banner
        try {
            if (AppUtils.isNetworkAvailable(activity)) {
                when (adType) {
                    1 -> {
                        // The unit ID is read with a default of "", so an unset preference reaches
                        // loadDashboardNative as "" and is rejected there. The same happens for
                        // "0".
                        if (!AdPrefs.getPrefInstance(activity).isAppPurchased) {
                            val adID =
                                AdPrefs.getPrefInstance(activity).prefs.getString("DashboardNative", "")!!
                            // The arguments are: the layout number ("DashboardNativeCTA", default
                            // 0, which falls to the else layout), whether to show the placeholder
                            // while loading, and whether content views stay clickable.
                            loadDashboardNative(
                                activity,
                                adID,
                                nativeContainer,
                                AdPrefs.getPrefInstance(activity).prefs.getInt("DashboardNativeCTA", 0),
                                nativePlaceholder,
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "DashboardNativeLoading",
                                    false
                                ),
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "NativeButtonDashboard",
                                    false
                                )
                            )
                        }
                    }

                    2 -> {
                        if (!AdPrefs.getPrefInstance(activity).isAppPurchased) {
                            val adID =
                                AdPrefs.getPrefInstance(activity).prefs.getString("MainNative", "")!!
                            // Same preference pattern as the dashboard case, with the "Main" keys.
                            // The ad is rendered from mainAd or loaded through the main listener
                            // classes.
                            loadMainNative(
                                activity,
                                adID,
                                nativeContainer,
                                AdPrefs.getPrefInstance(activity).prefs.getInt("MainNativeCTA", 0),
                                nativePlaceholder,
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "MainNativeLoading",
                                    false
                                ),
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "NativeButtonMain",
                                    false
                                )
                            )
                        }
                    }

                    3 -> {
                        if (!AdPrefs.getPrefInstance(activity).isAppPurchased) {
                            val adID =
                                AdPrefs.getPrefInstance(activity).prefs.getString("LanguageNative", "")!!
                            // Same pattern with the "Language" keys, and with "NativeButtonLang"
                            // as the clickability flag.
                            loadLanguageNative(
                                activity,
                                adID,
                                nativeContainer,
                                AdPrefs.getPrefInstance(activity).prefs.getInt("LanguageNativeCTA", 0),
                                nativePlaceholder,
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "LanguageNativeLoading",
                                    false
                                ),
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "NativeButtonLang", false
                                )
                            )
                        }
                    }

                    // For adType 5, the "startLangBannerNativeControl" preference (default 1)
                    // picks the format: 1 is a native ad, 2 a standard banner, 3 a collapsible
                    // banner. Any other value loads nothing.
                    5 -> {
                        if (!AdPrefs.getPrefInstance(activity).isAppPurchased) {
                            var adID: String?
                            when (AdPrefs.getPrefInstance(activity).prefs.getInt(
                                "startLangBannerNativeControl", 1
                            )) {
                                1 -> {
                                    adID = AdPrefs.getPrefInstance(activity).prefs.getString(
                                        "StartNative", ""
                                    )!!
                                    loadStartNative(
                                        activity,
                                        adID,
                                        nativeContainer,
                                        AdPrefs.getPrefInstance(activity).prefs.getInt(
                                            "StartNativeCTA",
                                            0
                                        ),
                                        nativePlaceholder,
                                        AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                            "StartNativeLoading",
                                            false
                                        ),
                                        AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                            "NativeButtonStart", false
                                        )
                                    )
                                }

                                // loadBanner takes a nullable ID, so the string is passed without
                                // !!. The standard and collapsible options here share the
                                // "StartLanguageBannerLoading" flag.
                                2 -> {
                                    adID = AdPrefs.getPrefInstance(activity).prefs.getString(
                                        "StartLanguageBanner", ""
                                    )
                                    loadBanner(
                                        activity,
                                        bannerContainer,
                                        adID,
                                        bannerPlaceHolder,
                                        AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                            "StartLanguageBannerLoading", false
                                        )
                                    )
                                }

                                3 -> {
                                    adID = AdPrefs.getPrefInstance(activity).prefs.getString(
                                        "StartLanguageCollapseBanner", ""
                                    )!!
                                    // The collapsible banner goes into collapsibleContainer, not
                                    // bannerContainer. It still uses bannerPlaceHolder, and its
                                    // edge is set by the constructor's collapseTop.
                                    loadCollapsibleBanner(
                                        activity,
                                        collapsibleContainer,
                                        adID,
                                        bannerPlaceHolder,
                                        AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                            "StartLanguageBannerLoading", false
                                        ),
                                        collapseTop
                                    )
                                }
                            }
                        }
                    }

                    6 -> {
                        if (!AdPrefs.getPrefInstance(activity).isAppPurchased) {
                            val adID =
                                AdPrefs.getPrefInstance(activity).prefs.getString("TraNative", "")!!
                            // Same pattern with the "Tra" keys. The ad comes from translateAd or
                            // from TranslateNativeLoadListener.
                            loadTranslateNative(
                                activity,
                                adID,
                                nativeContainer,
                                AdPrefs.getPrefInstance(activity).prefs.getInt("TraNativeCTA", 0),
                                nativePlaceholder,
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "TraNativeLoading", false
                                ),
                                AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                    "NativeButtonTra", false
                                )
                            )
                        }
                    }

                    // For adType 11, "DashboardBannerControl" (default 1) picks a standard banner
                    // (1) or a collapsible one (2). Other values load nothing, and both options
                    // read the same loading flag.
                    11 -> {
                        if (!AdPrefs.getPrefInstance(activity).isAppPurchased) {
                            var adID: String?
                            when (AdPrefs.getPrefInstance(activity).prefs.getInt(
                                "DashboardBannerControl",
                                1
                            )) {
                                1 -> {
                                    adID = AdPrefs.getPrefInstance(activity).prefs.getString(
                                        "DashboardBanner",
                                        ""
                                    )
                                    loadBanner(
                                        activity,
                                        bannerContainer,
                                        adID,
                                        bannerPlaceHolder,
                                        AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                            "DashboardBannerLoading",
                                            false
                                        )
                                    )
                                }

                                2 -> {
                                    adID = AdPrefs.getPrefInstance(activity).prefs.getString(
                                        "DashboardCollapseBanner", ""
                                    )!!
                                    loadCollapsibleBanner(
                                        activity,
                                        collapsibleContainer,
                                        adID,
                                        bannerPlaceHolder,
                                        AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                            "DashboardBannerLoading", false
                                        ),
                                        collapseTop
                                    )
                                }
                            }
                        }
                    }

                    // For adType 21, "MainBannerControl" chooses the same way: 1 a standard
                    // banner, 2 a collapsible one, with "MainBannerLoading" shared by both.
                    21 -> {
                        if (!AdPrefs.getPrefInstance(activity).isAppPurchased) {
                            when (AdPrefs.getPrefInstance(activity).prefs.getInt("MainBannerControl", 1)) {
                                1 -> loadBanner(
                                    activity,
                                    bannerContainer, AdPrefs.getPrefInstance(activity).prefs.getString(
                                        "MainBanner", ""
                                    ),
                                    bannerPlaceHolder, AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                        "MainBannerLoading", false
                                    )
                                )

                                2 -> loadCollapsibleBanner(
                                    activity,
                                    collapsibleContainer, AdPrefs.getPrefInstance(activity).prefs.getString(
                                        "MainCollapseBanner", ""
                                    )!!,
                                    bannerPlaceHolder, AdPrefs.getPrefInstance(activity).prefs.getBoolean(
                                        "MainBannerLoading", false
                                    ),
                                    collapseTop
                                )
                            }
                        }
                    }
                }
            } else {
                // Offline: only hidePlaceHolder is hidden. The native and banner containers passed
                // in keep whatever visibility they had.
                hidePlaceHolder.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //BANNER ADS CODE
    public fun loadBanner(
        activity: Activity?, bannerFrame: FrameLayout, bannerCode: String?,
        placeHolder: RelativeLayout, isInterstitialShown: Boolean
    ) {
        // An empty ID or "0" means no banner for this slot. The method then returns without
        // touching the frame or the placeholder.
        if (bannerCode != "" && bannerCode != "0") {
            try {
                // The placeholder is only ever shown here, never hidden. When the flag is false it
                // keeps its current visibility.
                if (isInterstitialShown) {
                    placeHolder.visibility = View.VISIBLE
                }
                val adRequest: AdRequest = AdRequest.Builder().build()
                // A new AdView replaces bannerView on every call. The old one leaves the frame
                // through the removeAllViews call below, before the new one is added.
                bannerView = activity?.let { AdView(it) }
                val display = activity!!.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)
                // Unlike the collapsible path, the width always comes from the full screen width,
                // not the frame. Example: 1080 px at density 2.625 gives 411 dp.
                val widthPixels = outMetrics.widthPixels.toFloat()
                val density = outMetrics.density
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    activity, (widthPixels / density).toInt()
                )
                bannerView!!.setAdSize(adSize)
                // Clearing the frame first means repeated calls on the same frame leave exactly
                // one banner in it.
                bannerFrame.removeAllViews()
                bannerView!!.adUnitId = bannerCode!!
                bannerView!!.loadAd(adRequest)
                bannerFrame.addView(bannerView)
                // The listener gets this instance, the unit ID, the placeholder and the frame, so
                // it can act on all of them when the load result arrives.
                bannerView!!.adListener = BannerAdListener(this, bannerCode, placeHolder, bannerFrame)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the dashboard native ad. When dashboardAd is cached, it is rendered at once into a
     * layout chosen by nativeCTA. Otherwise an AdLoader request starts, and the ad is handled by
     * NativeAdDisplayListener together with NativeAdFrameListenerA. Errors are printed and
     * swallowed.
     */
    fun loadDashboardNative(
        activity: Activity, adID: String,
        nativeContainer: FrameLayout, nativeCTA: Int,
        nativePlaceholder: RelativeLayout,
        nativeLoading: Boolean, isNativeBtnClickable: Boolean
    ) {
        // "" and "0" both mean the slot is disabled, and nothing is shown or requested.
        if (adID != "" && adID != "0") {
            try {
                // The cached path binds the stored ad to a freshly inflated view on each call. It
                // never changes the placeholder's visibility.
                if (dashboardAd != null) {
                    // Layout choice: 1–4 pick the small native layouts with one to four buttons
                    // below, and 5–8 pick the small banner-style layouts. Any other value,
                    // including the preference default 0, uses the same layout as 8. Example: an
                    // unset "DashboardNativeCTA" gives 0, so the else branch inflates
                    // admob_nav_layout_small_banner_4_cta.
                    val adView = when (nativeCTA) {
                        1 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_1_btn_down, null
                        ) as NativeAdView

                        2 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_2_btn_down, null
                        ) as NativeAdView

                        3 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_3_btn_down, null
                        ) as NativeAdView

                        4 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_4_btn_down, null
                        ) as NativeAdView

                        5 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_btn_down, null
                        ) as NativeAdView

                        6 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_2_cta, null
                        ) as NativeAdView

                        7 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_3_cta, null
                        ) as NativeAdView

                        8 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView

                        else -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView
                    }
                    // false for isDashboard hides the media view in the chosen layout.
                    populateNativeAdView(
                        dashboardAd!!,
                        adView,
                        false,
                        isBtnClickable = isNativeBtnClickable
                    )
                    // The container is emptied before the new view is added, so only one ad view
                    // sits in it, and it is made visible even if it was hidden before.
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(adView)
                    nativeContainer.visibility = View.VISIBLE
                } else {
                    // The placeholder appears only when the loading flag is set. Nothing in this
                    // method hides it again.
                    if (nativeLoading) {
                        nativePlaceholder.visibility = View.VISIBLE
                    }
                    // The AdLoader is built per call with the slot's unit ID. The native-ad
                    // callback object receives the layout number, activity, this instance,
                    // clickability flag and container, which is what it needs to render the
                    // result.
                    val builder = AdLoader.Builder(activity, adID)

                    builder.forNativeAd(
                        NativeAdDisplayListener(
                            nativeCTA,
                            activity,
                            this,
                            isNativeBtnClickable,
                            nativeContainer
                        )
                    )

                    // Video assets start muted. The options are attached to the builder before
                    // build().
                    val videoOptions =
                        VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions =
                        NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build()
                    builder.withNativeAdOptions(adOptions)

                    // The AdListener is attached before build(), so it is in place for the request
                    // sent next. It also receives the placeholder, which the native callback
                    // object does not get.
                    val adLoader = builder.withAdListener(
                        NativeAdFrameListenerA(
                            this, nativeContainer, nativePlaceholder
                        )
                    ).build()

                    // A plain request with no network extras, unlike the collapsible banner
                    // request.
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as loadDashboardNative, but with mainAd as the cache and
     * NativeAdSecondaryDisplayListener plus NativeAdFrameListenerB as the callbacks.
     */
    fun loadMainNative(
        activity: Activity, adID: String, nativeContainer: FrameLayout,
        nativeCTA: Int, nativePlaceholder: RelativeLayout, nativeLoading: Boolean,
        isNativeBtnClickable: Boolean
    ) {
        if (adID != "" && adID != "0") {
            try {
                if (mainAd != null) {
                    // Same mapping from nativeCTA to layout as the dashboard loader: 1–4 small
                    // native, 5–8 small banner variants, anything else the 4-CTA banner layout.
                    val adView = when (nativeCTA) {
                        1 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_1_btn_down, null
                        ) as NativeAdView

                        2 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_2_btn_down, null
                        ) as NativeAdView

                        3 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_3_btn_down, null
                        ) as NativeAdView

                        4 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_4_btn_down, null
                        ) as NativeAdView

                        5 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_btn_down, null
                        ) as NativeAdView

                        6 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_2_cta, null
                        ) as NativeAdView

                        7 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_3_cta, null
                        ) as NativeAdView

                        8 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView

                        else -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView
                    }
                    populateNativeAdView(
                        mainAd!!,
                        adView,
                        false,
                        isBtnClickable = isNativeBtnClickable
                    )
                    // The container is replaced and shown, and the placeholder is left as it is.
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(adView)
                    nativeContainer.visibility = View.VISIBLE
                } else {
//                   If loading is true then only show placeholder
                    if (nativeLoading) {
                        nativePlaceholder.visibility = View.VISIBLE
                    }
                    // A new loader with the main slot's unit ID. The callbacks, not this method,
                    // decide what happens to the result.
                    val builder = AdLoader.Builder(activity, adID)

                    builder.forNativeAd(
                        NativeAdSecondaryDisplayListener(
                            nativeCTA,
                            activity,
                            this,
                            isNativeBtnClickable,
                            nativeContainer
                        )
                    )

                    val videoOptions =
                        VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions =
                        NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build()
                    builder.withNativeAdOptions(adOptions)

                    // NativeAdFrameListenerB gets this instance, the container and the
                    // placeholder.
                    val adLoader = builder.withAdListener(
                        NativeAdFrameListenerB(
                            this, nativeContainer, nativePlaceholder
                        )
                    ).build()

                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow for the language slot, with languageAd as the cache. A new request goes through
     * IndexedNativeLoadListener with index argument 0 and NativeAdFrameListenerC.
     */
    fun loadLanguageNative(
        activity: Activity, adID: String,
        nativeContainer: FrameLayout, nativeCTA: Int,
        nativePlaceholder: RelativeLayout,
        nativeLoading: Boolean, isNativeBtnClickable: Boolean
    ) {
        if (adID != "" && adID != "0") {
            try {
                if (languageAd != null) {
                    // Same nativeCTA-to-layout mapping as the other native loaders.
                    val adView = when (nativeCTA) {
                        1 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_1_btn_down, null
                        ) as NativeAdView

                        2 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_2_btn_down, null
                        ) as NativeAdView

                        3 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_3_btn_down, null
                        ) as NativeAdView

                        4 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_4_btn_down, null
                        ) as NativeAdView

                        5 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_btn_down, null
                        ) as NativeAdView

                        6 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_2_cta, null
                        ) as NativeAdView

                        7 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_3_cta, null
                        ) as NativeAdView

                        8 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView

                        else -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView
                    }
                    // The cached language ad is bound without media and with the preference-given
                    // clickability.
                    populateNativeAdView(
                        languageAd!!,
                        adView,
                        false,
                        isBtnClickable = isNativeBtnClickable
                    )
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(adView)
                    nativeContainer.visibility = View.VISIBLE
                } else {
//                   If loading is true then only show placeholder
                    if (nativeLoading) {
                        nativePlaceholder.visibility = View.VISIBLE
                    }
                    val builder = AdLoader.Builder(activity, adID)

                    // The last argument, 0, is the only difference from the start slot's use of
                    // the same callback class, which passes 1.
                    builder.forNativeAd(
                        IndexedNativeLoadListener(
                            nativeCTA,
                            activity,
                            this,
                            isNativeBtnClickable,
                            nativeContainer,
                            0
                        )
                    )

                    val videoOptions =
                        VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions =
                        NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build()
                    builder.withNativeAdOptions(adOptions)

                    val adLoader = builder.withAdListener(
                        NativeAdFrameListenerC(
                            this, nativeContainer, nativePlaceholder
                        )
                    ).build()

                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow for the start slot, with startAd as the cache. A new request goes through
     * IndexedNativeLoadListener with index argument 1 and NativeAdFrameListenerD.
     */
    fun loadStartNative(
        activity: Activity, adID: String,
        nativeContainer: FrameLayout, nativeCTA: Int,
        nativePlaceholder: RelativeLayout,
        nativeLoading: Boolean, isNativeBtnClickable: Boolean
    ) {
        if (adID != "" && adID != "0") {
            try {
                if (startAd != null) {
                    // Same nativeCTA-to-layout mapping. An unset "StartNativeCTA" (0) falls to the
                    // else layout.
                    val adView = when (nativeCTA) {
                        1 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_1_btn_down, null
                        ) as NativeAdView

                        2 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_2_btn_down, null
                        ) as NativeAdView

                        3 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_3_btn_down, null
                        ) as NativeAdView

                        4 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_4_btn_down, null
                        ) as NativeAdView

                        5 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_btn_down, null
                        ) as NativeAdView

                        6 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_2_cta, null
                        ) as NativeAdView

                        7 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_3_cta, null
                        ) as NativeAdView

                        8 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView

                        else -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView
                    }
                    populateNativeAdView(
                        startAd!!,
                        adView,
                        false,
                        isBtnClickable = isNativeBtnClickable
                    )
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(adView)
                    nativeContainer.visibility = View.VISIBLE
                } else {
//                   If loading is true then only show placeholder
                    if (nativeLoading) {
                        nativePlaceholder.visibility = View.VISIBLE
                    }
                    val builder = AdLoader.Builder(activity, adID)

                    // Same callback class as the language slot, told apart only by passing 1
                    // instead of 0.
                    builder.forNativeAd(
                        IndexedNativeLoadListener(
                            nativeCTA,
                            activity,
                            this,
                            isNativeBtnClickable,
                            nativeContainer,
                            1
                        )
                    )

                    val videoOptions =
                        VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions =
                        NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build()
                    builder.withNativeAdOptions(adOptions)

                    val adLoader = builder.withAdListener(
                        NativeAdFrameListenerD(
                            this, nativeContainer, nativePlaceholder
                        )
                    ).build()

                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow for the translate slot, with translateAd as the cache. A new request goes through
     * TranslateNativeLoadListener and NativeAdFrameListenerE.
     */
    fun loadTranslateNative(
        activity: Activity, adID: String,
        nativeContainer: FrameLayout, nativeCTA: Int,
        nativePlaceholder: RelativeLayout,
        nativeLoading: Boolean, isNativeBtnClickable: Boolean
    ) {
        if (adID != "" && adID != "0") {
            try {
                if (translateAd != null) {
                    // Same nativeCTA-to-layout mapping as the other four native loaders.
                    val adView = when (nativeCTA) {
                        1 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_1_btn_down, null
                        ) as NativeAdView

                        2 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_2_btn_down, null
                        ) as NativeAdView

                        3 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_3_btn_down, null
                        ) as NativeAdView

                        4 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_small_native_4_btn_down, null
                        ) as NativeAdView

                        5 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_btn_down, null
                        ) as NativeAdView

                        6 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_2_cta, null
                        ) as NativeAdView

                        7 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_3_cta, null
                        ) as NativeAdView

                        8 -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView

                        else -> activity.layoutInflater.inflate(
                            R.layout.admob_nav_layout_small_banner_4_cta, null
                        ) as NativeAdView
                    }
                    // The cached translate ad is bound the same way as the other slots: no media,
                    // with clickability taken from "NativeButtonTra".
                    populateNativeAdView(
                        translateAd!!,
                        adView,
                        false,
                        isBtnClickable = isNativeBtnClickable
                    )
                    nativeContainer.removeAllViews()
                    nativeContainer.addView(adView)
                    nativeContainer.visibility = View.VISIBLE
                } else {
//                   If loading is true then only show placeholder
                    if (nativeLoading) {
                        nativePlaceholder.visibility = View.VISIBLE
                    }
                    val builder = AdLoader.Builder(activity, adID)

                    // The native callback gets the same five arguments as the dashboard and main
                    // slots.
                    builder.forNativeAd(
                        TranslateNativeLoadListener(
                            nativeCTA,
                            activity,
                            this,
                            isNativeBtnClickable,
                            nativeContainer
                        )
                    )

                    val videoOptions =
                        VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions =
                        NativeAdOptions.Builder()
                            .setVideoOptions(videoOptions)
                            .build()
                    builder.withNativeAdOptions(adOptions)

                    val adLoader = builder.withAdListener(
                        NativeAdFrameListenerE(
                            this, nativeContainer, nativePlaceholder
                        )
                    ).build()

                    // The request is sent last, after every option and listener has been set on
                    // the builder.
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
