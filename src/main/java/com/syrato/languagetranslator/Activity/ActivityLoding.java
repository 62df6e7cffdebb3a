/*
 * Shows a splash screen that requests ads, counts a progress value up on a background thread, and
 * then opens the navigation screen behind an interstitial. onCreate stores two default language
 * entries in the shared ConfigProvider and, unless an ad-removal purchase is active, requests an
 * interstitial, a native ad and a banner. A worker thread raises mProgress and posts checks to the
 * UI thread through mHandler. The first check that sees 100, or onResume if it sees 100 first,
 * sets mNavigationStarted and hands an ActivityNavigation intent to AdManager.showInterstitial, so
 * the splash leads on only once.
 */
package com.syrato.languagetranslator.Activity;

import com.syrato.languagetranslator.common.AdLoader;
import com.syrato.languagetranslator.common.AdManager;
import shared.ads.mediation.loader.BannerAdLoader;
import com.syrato.languagetranslator.common.BaseActivity;
import shared.mobile.services.config.provider.ConfigProvider;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

public class ActivityLoding extends BaseActivity {
    /**
     * Starts at 2 and rises by 2 per tick, so it passes through even values only and reaches
     * exactly 100, which the equality checks depend on.
     */
    public int mProgress = 2;
    public RelativeLayout ad_Background;
    public FrameLayout adPlaceholder;
    public FrameLayout banner;
    public FrameLayout facebookFrame;
    public NativeAdLayout facebook_native_custom;
    /**
     * Created while the activity is constructed, so its posts run on that thread's looper, where
     * mNavigationStarted is read and written.
     */
    public Handler mHandler = new Handler();
    public AdLoader nativeAdLoader;
    /**
     * Set on the UI thread once the interstitial and navigation have been triggered.
     */
    private boolean mNavigationStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView((int) R.layout.activity_loding);
        this.adPlaceholder = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        this.ad_Background = (RelativeLayout) findViewById(R.id.ad_Background);
        this.facebook_native_custom = (NativeAdLayout) findViewById(R.id.facebookNative);
        this.banner = (FrameLayout) findViewById(R.id.banner);
        this.facebookFrame = (FrameLayout) findViewById(R.id.FacebookFrame);
        this.nativeAdLoader = new AdLoader();
        // Default language pair, written into the shared config on every launch before the next
        // screen can read it.
        ConfigProvider.getInstance().put("lang1", "English (en)");
        ConfigProvider.getInstance().put("lang2", "Spanish (es)");
        // Ads are only loaded when none of the ad-removal purchases is active
        if (lifetimeBilling.isPurchased(getString(R.string.remove)) || monthlyBilling.isPurchased(getString(R.string.remove_month)) || yearlyBilling.isPurchased(getString(R.string.remove_year))) {
        }else {
            // Requested at startup so it has the full progress time to load before
            // showInterstitial is called with the same config key.
            AdManager.instance.loadInterstitial(ConfigProvider.getInstance().get("traOne_config_splash_i"), this, ConfigProvider.getInstance().get("admob_interstitialsp"), ConfigProvider.getInstance().get("traOne_facebook_splash_i"));
            this.nativeAdLoader.loadNative(ConfigProvider.getInstance().get("traOne_config_splash_n"), this.ad_Background, this, this.adPlaceholder, ConfigProvider.getInstance().get("admob_native1"), this.facebook_native_custom, ConfigProvider.getInstance().get("traOne_facebook_splash_n"));
            // The metrics give the screen width in pixels, which is divided by density to get dp
            // for the adaptive banner; for example, 1080 px at density 3.0 gives 360 dp.
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            BannerAdLoader.Companion.loadBanner(ConfigProvider.getInstance().get("traOne_config_all_b"), this, this.facebookFrame, ConfigProvider.getInstance().get("traOne_facebook_all_b"), AdSize.BANNER_HEIGHT_50, this.banner, ConfigProvider.getInstance().get("admob_bannerrectangle"), com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));
        }
        // Advances the splash progress and opens the main screen once it reaches 100
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stops at 100 or when the activity is finishing; from 2 in steps of 2 that is 49
                // ticks of 200 ms, about 9.8 seconds.
                while (ActivityLoding.this.mProgress < 100 && !ActivityLoding.this.isFinishing()) {
                    ActivityLoding ActivityLoding = ActivityLoding.this;
                    // Written only by this worker thread; the UI thread only reads it.
                    ActivityLoding.mProgress = ActivityLoding.mProgress + 2;
                    ActivityLoding.this.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // This reads the shared field when the post runs, not when it was
                            // queued, so several queued checks may see 100; the flag keeps the
                            // interstitial and navigation to a single trigger.
                            if (ActivityLoding.this.mProgress == 100 && !ActivityLoding.this.mNavigationStarted && !ActivityLoding.this.isFinishing()) {
                                ActivityLoding.this.mNavigationStarted = true;
                                Intent intent = new Intent(ActivityLoding.this, ActivityNavigation.class);
                                AdManager.instance.showInterstitial(ConfigProvider.getInstance().get("traOne_config_splash_i"), ActivityLoding.this, intent, true);
                            }
                        }
                    });
                    // The sleep comes after each post, which sets the tick rate; an interrupt is
                    // printed and the loop just goes on to the next tick.
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void updateList(ArrayList<Object> arrayList) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Triggers the interstitial and navigation on return only if progress reached 100 and
        // they have not already been triggered by the posted check.
        if (this.mProgress == 100 && !this.mNavigationStarted) {
            // Set before the call so a posted check that runs later sees the flag and does not
            // start a second navigation.
            this.mNavigationStarted = true;
            Intent intent = new Intent(this, ActivityNavigation.class);
            AdManager.instance.showInterstitial(ConfigProvider.getInstance().get("traOne_config_splash_i"), this, intent, true);
        }
    }
}
