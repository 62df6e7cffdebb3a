package com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.ads.AdsInitListener;
import app.ads.AppOpenLoadCallback;
import app.ads.ExitPopup;
import app.ads.InterstitialAdManager;
import app.ads.InterstitialFallbackCallback;
import app.prefs.AdPrefs;
import app.splash.RemoteConfigLoadListener;

import base.BaseFragment;

import callbacks.IndexedCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * First screen of the graph: loads the ad settings from remote config into AdPrefs
 * (RemoteConfigLoadListener), then opens the Start screen on the first run, else the dashboard.
 */
public final class SplashFragment extends BaseFragment implements InterstitialAdManager.InterstitialCallback {
    public static final int NO_ID = -1;
    /** How long the splash waits for the remote config before it goes on without it. */
    private static final long CONFIG_TIMEOUT_MS = 5000L;
    public AdPrefs prefHelper;
    private boolean splashAdShown;
    private boolean navigated;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_splash, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefHelper = AdPrefs.getInstance(requireActivity());
        // The ads start once the consent information is up to date, or once its update failed.
        UserMessagingPlatform.getConsentInformation(requireContext()).requestConsentInfoUpdate(requireActivity(),
                new ConsentRequestParameters.Builder().build(), this::initAds, new IndexedCallback(this, 0));
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.fetch().addOnCompleteListener(requireActivity(), new RemoteConfigLoadListener(remoteConfig, this))
                // Offline the splash goes on at once; with a config that holds no ad settings, after the timeout.
                .addOnFailureListener(requireActivity(), error -> showSplashAd());
        handler.postDelayed(this::showSplashAd, CONFIG_TIMEOUT_MS);
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** Starts the ad SDK and loads the first interstitial. */
    public final void initAds() {
        MobileAds.initialize(requireContext(), new AdsInitListener());
        String adUnitId = prefHelper.prefs.getBoolean("setTimeBaseAd", false)
                ? prefHelper.prefs.getString("setTimeBaseInterstitial", "")
                : prefHelper.prefs.getString("CounterInt", "");
        InterstitialAdManager.InterstitialAdHelper.loadInterstitial(requireActivity(), adUnitId);
    }

    /** The time-based interstitial gate counts its interval from the splash. */
    public final void scheduleAdTimer() {
        ExitPopup.lastShownTime = SystemClock.elapsedRealtime();
    }

    /** Loads the splash's app-open ad, then goes on once the load has answered (showing the ad when it has loaded). */
    public final void showSplashAd() {
        if (splashAdShown || getView() == null) {
            return;
        }
        splashAdShown = true;
        String appOpenId = prefHelper.prefs.getString("setSplashAppOpen", "");
        if (appOpenId != null && appOpenId.length() != 0 && !appOpenId.equals("0")) {
            AppOpenLoadCallback store = new AppOpenLoadCallback();
            AppOpenAd.load(requireContext(), appOpenId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    store.onAdLoaded(ad);
                    if (getView() != null) showLoadingAd("");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    store.onAdFailedToLoad(error);
                    if (getView() != null) showLoadingAd("");
                }
            });
            return;
        }
        showLoadingAd("");
    }

    /** Shows the app-open ad if one is loaded; the screen goes on when it closes, or at once. */
    public final void showLoadingAd(String value) {
        AppOpenAd ad = AppOpenLoadCallback.appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new InterstitialFallbackCallback(this));
            ad.show(requireActivity());
        } else {
            onResult(value);
        }
    }

    @Override
    public void onResult(String result) {
        if (navigated || !isAdded()) {
            return;
        }
        NavDestination current = NavHostFragment.findNavController(this).getCurrentDestination();
        if (current == null || current.getId() != R.id.splashFragment) {
            return;
        }
        navigated = true;
        // The language screen is shown on the first run ("Language_screen_firstTime"), or on every
        // run when "Language_screen_AllTime" is set.
        boolean firstRun = prefHelper.prefs.getBoolean("FirstRun", true);
        boolean startScreen = prefHelper.prefs.getBoolean("AllUserStart", false)
                || (firstRun && prefHelper.prefs.getBoolean("FirstUserStart", true));
        prefHelper.prefs.edit().putBoolean("FirstRun", false).apply();
        NavHostFragment.findNavController(this).navigate(startScreen
                ? R.id.action_splashFragment_to_startFragment
                : R.id.action_splashFragment_to_dashBoardFragment);
    }
}
