/*
 * Applies a stored language locale, loads Firebase Remote Config with defaults parsed from an XML
 * resource, and writes a fixed set of ad and screen settings into the ConfigProvider preferences.
 * After a successful fetch those settings come from the activated remote values; after a failed
 * fetch they come from string resources, unless an earlier success is recorded. On first open only
 * a native ad is loaded. Later launches load interstitial, native and banner ads, and a worker
 * thread counts progress up and, on the main thread, shows the interstitial that leads to
 * ActivityNavigation. The navigationStarted flag, shared with onResume, keeps that hand-off to one
 * trigger.
 */
package com.syrato.languagetranslator.Activity;


import android.content.Context;
import shared.mobile.services.config.provider.ConfigProvider;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syrato.languagetranslator.common.AdLoader;
import shared.ads.mediation.loader.BannerAdLoader;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.prefs.PreferenceStore;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.prefstore.AdsInitializer;
import com.prefstore.RemoteConfig;
import com.syrato.languagetranslator.Utils.PrivacyPolicyActivity;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ActivitySplash extends BaseActivity {
    /**
     * Initialized to the activity itself at construction. onCreate uses it to get the
     * PreferenceStore and the Resources whose locale it changes.
     */
    public Context context = this;
    public ImageView mainIcon;
    public TextView mainText;
    public PreferenceStore localeManager;
    public LinearLayout privacyPolicy, bottomLayout;
    public FrameLayout adPlaceholder;
    public AdLoader nativeAds;
    public RelativeLayout adBackground;
    public NativeAdLayout facebookNativeAd;
    public RelativeLayout policy;
    public Button startButton;
    public Resources resources;
    public DisplayMetrics displayMetrics;
    public Configuration configuration;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread. Runnables posted from the worker thread therefore run on the UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Starts at 2 and the worker adds 2 per step, so it goes 4, 6, … and lands exactly on 100
     * after 49 steps. The == 100 checks in the posted runnable and in onResume depend on that
     * exact landing. On the first-open path no worker runs, so it stays 2 and onResume never
     * navigates.
     */
    public int progress = 2;
    /**
     * Set on the UI thread once the interstitial and navigation have been triggered.
     */
    private boolean navigationStarted = false;
    public FrameLayout bannerContainer, facebookBannerContainer;
    public FirebaseRemoteConfig remoteConfig;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(1024, 1024);

        // The code is used to build the Locale below; the name is stored through
        // PreferenceStore.setLanguage.
        String LAN_NAME = ConfigProvider.getInstance().getString("lamgname");
        String LAN_CODE = ConfigProvider.getInstance().getString("lamgcode");

        Log.d("lamgname", LAN_NAME);
        Log.d("lamgname", LAN_CODE);


        localeManager = PreferenceStore.getInstance(context);
        resources = context.getResources();
        displayMetrics = resources.getDisplayMetrics();
        configuration = resources.getConfiguration();
        // The locale is pushed into the resources before setContentView. The splash layout and
        // every later getString call therefore resolve against this language.
        configuration.setLocale(new Locale(LAN_CODE));
        resources.updateConfiguration(configuration, displayMetrics);
        localeManager.setLanguage(LAN_NAME);

        setContentView(R.layout.activity_splash);
        mainIcon = findViewById(R.id.main_icon);
        mainText = findViewById(R.id.main_text);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        adBackground = findViewById(R.id.ad_Background);
        facebookNativeAd = findViewById(R.id.facebookNative);
        policy = findViewById(R.id.policy);
        startButton = findViewById(R.id.start);
        privacyPolicy = findViewById(R.id.privacy_policy);
        bottomLayout = findViewById(R.id.bottom);
        bannerContainer = findViewById(R.id.banner);
        facebookBannerContainer = findViewById(R.id.FacebookFrame);


        // Created before the branch below, because both the first-open and returning paths load a
        // native ad through it.
        nativeAds = new AdLoader();


        // Called before any ad load in this method, using the application context rather than the
        // activity.
        AdsInitializer.initialize(getApplicationContext());


        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfig firebaseRemoteConfig1 = remoteConfig;

        // A one-second minimum fetch interval. The fetch further down passes its own zero interval
        // anyway.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(1)
                .build();
        Tasks.call(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                firebaseRemoteConfig1.setConfigSettingsAsync(configSettings);
                return null;
            }
        });


        FirebaseRemoteConfig firebaseRemoteConfig12 = remoteConfig;
        // Builds the defaults by hand from the XML resource. Each entry element contributes one
        // pair from its key and value children. For example, an entry holding key a and value b
        // yields a→b. An entry missing either child is logged and skipped.
        Map<String, Object> defaultsMap = new HashMap<>();
        int defaultsId = R.xml.remote_config_defaults;
        Context appContext = getApplicationContext();

        try {
            Resources resources = appContext.getResources();
            // When no resources are found, the map stays empty, yet setDefaultsAsync below is
            // still called with it.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set "
                                + "defaults from an XML.");
            } else {
                XmlResourceParser parser;
                parser = resources.getXml(defaultsId);
                String endTag = "entry";
                // The key and value names are final locals initialized with literals, which makes
                // them constant expressions. Java requires that for the case labels in the switch
                // further down.
                final String keyName = "key";
                final String valueName = "value";

                int eventType = parser.getEventType();

                String currentTag = null;
                String key = null;
                String value = null;

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // The loop walks the pull-parser events one at a time until END_DOCUMENT. Only
                    // start tags, end tags and text events change the state.
                    if (eventType == XmlPullParser.START_TAG) {
                        // Just record the tag for future reference.
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // If we have reached the end of an entry element, commit the key/value
                        // pair we have been recording to the internal map.
                        if (parser.getName().equals(endTag)) {
                            // A pair is committed only when both the key and the value text were
                            // seen inside this entry.
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key "
                                        + "and/or value tag.");
                            }
                            // Clearing the pair here stops a key or value from one entry leaking
                            // into the next entry.
                            key = null;
                            value = null;
                        }
                        // currentTag is cleared on every end tag. Text that follows a closing key
                        // or value tag is therefore not attributed to that tag.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        // Depending on the tag we encounter, record the text value found.
                        switch (currentTag) {
                            case keyName:
                                key = parser.getText();
                                break;
                            case valueName:
                                value = parser.getText();
                                break;
                            // Text under any tag other than key or value is logged and otherwise
                            // ignored.
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }

                    eventType = parser.next();
                }
            }
        } catch (XmlPullParserException exception) {
            // On a parse or IO error the loop stops. Pairs committed before the error stay in the
            // map and are still set as defaults below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception);
        } catch (IOException exception) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception);
        }
        // Runs after parsing whatever the outcome, so the defaults are the pairs collected so far.
        // If nothing was collected, the map is empty.
        firebaseRemoteConfig12.setDefaultsAsync(defaultsMap);


        // fetch(0) asks for values with a zero cache age. The result is handled asynchronously, so
        // the ad code further down runs before this callback.
        remoteConfig.fetch(0).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    // The listener runs when activation completes, without checking the activation
                    // result. cacheRemoteConfig reads through remoteConfig.getString, so running
                    // it here means it sees the activated values.
                    remoteConfig.activate().addOnCompleteListener(activated -> {
                    // Records that remote values have been cached at least once. The failure
                    // branch reads this flag.
                    ConfigProvider.getInstance().prefs.edit().putBoolean("preference_set", true).apply();
                    cacheRemoteConfig();
                    Log.d("firebaseids", "done");
                    Log.d("firebaseids", remoteConfig.getString("admob_interestitialT01"));
                    Log.d("firebaseids", remoteConfig.getString("admob_interestitialSpT01"));
                    Log.d("firebaseids", remoteConfig.getString("admob_bannerT01"));
                    Log.d("firebaseids", remoteConfig.getString("admob_bannerrectT01"));
                    Log.d("firebaseids", remoteConfig.getString("admob_native_advanced1T01"));
                    Log.d("firebaseids", remoteConfig.getString("admob_native_advanced2T01"));
                    Log.d("firebaseids", remoteConfig.getString("admob_native_advanced3T01"));
                    });
                } else {
                    // Works out whether a remote copy was cached before. It starts from
                    // ConfigProvider's value: a Boolean is used as is, a String is parsed, and
                    // other types are reported. A stored preference, when present, overrides that
                    // value. For example, on a first launch with no network nothing is stored, so
                    // the result is false and the resource defaults are written. On a later
                    // offline launch the stored true keeps the earlier remote copy.
                    RemoteConfig remoteConfigManager = ConfigProvider.getInstance();
                    Object object = remoteConfigManager.getValue("preference_set");
                    boolean defaultValue = false;
                    if (object != null) {
                        if (object instanceof Boolean) {
                            defaultValue = (Boolean) object;
                        } else if (object instanceof String) {
                            defaultValue = Boolean.parseBoolean((String) object);
                        } else {
                            remoteConfigManager.reportTypeMismatch("preference_set", "Boolean", new RemoteConfig.TypeMismatch(object));
                        }
                    }
                    try {
                        // If a non-boolean is stored under the key, the ClassCastException is
                        // reported and the value from the step above is kept.
                        defaultValue = remoteConfigManager.prefs.getBoolean("preference_set", defaultValue);
                    } catch (ClassCastException exception) {
                        remoteConfigManager.reportError("preference_set", "Boolean", exception);
                    }
                    if (defaultValue) {
                        // Returning leaves the previously cached remote settings in place instead
                        // of overwriting them with resource defaults.
                        return;
                    }
                    cacheDefaultStrings();
                    Log.d("firebasefailed", "fail");
                    Log.d("firebasefailed", getString(R.string.admob_interestitialT01));
                    Log.d("firebasefailed", getString(R.string.admob_interestitialSpT01));
                    Log.d("firebasefailed", getString(R.string.admob_bannerT01));
                    Log.d("firebasefailed", getString(R.string.admob_bannerT01));
                    Log.d("firebasefailed", getString(R.string.admob_bannerrectT01));
                    Log.d("firebasefailed", getString(R.string.admob_native_advanced1T01));
                    Log.d("firebasefailed", getString(R.string.admob_native_advanced2T01));
                    Log.d("firebasefailed", getString(R.string.admob_native_advanced3T01));
                }


            }
        });


        // A null preferences object is treated the same as a first open.
        SharedPreferences preferences = PreferenceStore.getInstance(getApplicationContext()).sharedPreferences;
        if (preferences != null ? !preferences.getBoolean("FirstTimeOpen", false) : true) {
            // Ads load only when none of the three purchase objects reports its product as
            // purchased. The same chain guards the returning path.
            if (!BaseActivity.removeAdsPurchase.isPurchased(getString(R.string.remove))) {
                if (!BaseActivity.monthlyPurchase.isPurchased(getString(R.string.remove_month))) {
                    if (!BaseActivity.yearlyPurchase.isPurchased(getString(R.string.remove_year))) {
                        // Here the ad unit IDs come from string resources, not from the cached
                        // keys that the asynchronous fetch callback writes. Only the selector
                        // string is read from ConfigProvider.
                        String check_native = ConfigProvider.getInstance().getString("traOne_config_splash_n");
                        String GTF_Native_all = getString(R.string.admob_native_advanced1T01);
                        String FB_Native_all = getString(R.string.traOne_facebook_splash_n);
                        nativeAds.loadNative(check_native, adBackground, this, adPlaceholder, GTF_Native_all, facebookNativeAd, FB_Native_all);
                    }
                }
            }
            Log.d("NativeAds", "First Time  Aya Hu");
        } else {
            if (!BaseActivity.removeAdsPurchase.isPurchased(getString(R.string.remove))) {
                if (!BaseActivity.monthlyPurchase.isPurchased(getString(R.string.remove_month))) {
                    if (!BaseActivity.yearlyPurchase.isPurchased(getString(R.string.remove_year))) {
                        // The returning path reads the values cached on an earlier run by
                        // cacheRemoteConfig or cacheDefaultStrings.
                        String check_inter = ConfigProvider.getInstance().getString("traOne_config_splash_i");
                        String GTF_Inter_sp = ConfigProvider.getInstance().getString("admob_interstitialsp");
                        String FB_Inter_all = ConfigProvider.getInstance().getString("traOne_facebook_splash_i");
                        // The interstitial is loaded now and shown when progress reaches 100,
                        // under the same traOne_config_splash_i key.
                        AdManager.instance.loadInterstitial(check_inter, this, GTF_Inter_sp, FB_Inter_all);

                        String check_native = ConfigProvider.getInstance().getString("traOne_config_splash_n");
                        String GTF_Native_all = ConfigProvider.getInstance().getString("admob_native1");
                        String FB_Native_all = ConfigProvider.getInstance().getString("traOne_facebook_splash_n");
                        nativeAds.load(check_native, adBackground, this, adPlaceholder, GTF_Native_all, facebookNativeAd, FB_Native_all);

                        String check_banner = ConfigProvider.getInstance().getString("traOne_config_all_b");
                        String FB_Banner_all = ConfigProvider.getInstance().getString("traOne_facebook_all_b");
                        String GTF_Banner = ConfigProvider.getInstance().getString("admob_bannerrectangle");
                        // The adaptive banner width is in dp: widthPixels divided by density. For
                        // example, 1080 px at density 2.75 gives 392.7, which the cast truncates
                        // to 392.
                        Display defaultDisplay = getWindowManager().getDefaultDisplay();
                        DisplayMetrics metrics = new DisplayMetrics();
                        defaultDisplay.getMetrics(metrics);
                        BannerAdLoader.instance.load(check_banner, this, facebookBannerContainer, FB_Banner_all, AdSize.BANNER_HEIGHT_50, bannerContainer, GTF_Banner,
                                com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (metrics.widthPixels / metrics.density)));

                    }
                }
            }
            // On this path the branding views are hidden and bottomLayout is shown while the
            // progress runs.
            mainIcon.setVisibility(View.INVISIBLE);
            mainText.setVisibility(View.INVISIBLE);
            policy.setVisibility(View.INVISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
            // Advance the progress every 200 ms and open the navigation screen once it reaches 100.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (progress < 100 && !isFinishing()) {
                        progress += 2;
                        Log.d("progressStatus", String.valueOf(progress));
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Several queued posts may read 100; the flag keeps the
                                // interstitial and navigation to a single trigger. The interstitial
                                // show call receives the intent and is handed the job of starting
                                // ActivityNavigation.
                                if (progress == 100 && !navigationStarted && !isFinishing()) {
                                    // The flag is set before show is called, so onResume or a
                                    // later queued post cannot trigger a second show.
                                    navigationStarted = true;
                                    Log.d("progressStatus", String.valueOf(progress));
                                    Intent intent = new Intent(ActivitySplash.this, ActivityNavigation.class);
                                    AdManager.instance.show(ConfigProvider.getInstance().getString("traOne_config_splash_i"), ActivitySplash.this, intent, true);
                                }
                            }
                        });
                        try {
                            // An interrupt is only printed, and the loop carries on with the next
                            // step.
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();


        }
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() removes the splash from the back stack after ActivityLoding starts.
                Intent intent = new Intent(ActivitySplash.this, ActivityLoding.class);
                startActivity(intent);
                finish();
            }
        });
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no finish() here, so going back from the privacy policy returns to this
                // splash.
                Intent intent = new Intent(ActivitySplash.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Copies remote values into the ConfigProvider preferences under local names. Some names
     * differ from the remote key. For example, admob_bannerT01 is stored as admob_banner, and
     * admob_interestitialT01 is written to both admob_interstitial1 and admob_interestitial. Each
     * write uses its own edit and apply, so the in-memory value updates at once and the disk write
     * happens asynchronously.
     */
    public void cacheRemoteConfig() {
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_dashboard", remoteConfig.getString("traOne_perm_dashboard")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_language_sel", remoteConfig.getString("traOne_perm_language_sel")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_dic", remoteConfig.getString("traOne_perm_dic")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_famous", remoteConfig.getString("traOne_perm_famous")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_tra_screen", remoteConfig.getString("traOne_perm_tra_screen")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_pronunce_screen", remoteConfig.getString("traOne_perm_pronunce_screen")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_banner", remoteConfig.getString("admob_bannerT01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_bannerrectangle", remoteConfig.getString("admob_bannerrectT01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_interstitial1", remoteConfig.getString("admob_interestitialT01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_interestitial", remoteConfig.getString("admob_interestitialT01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_interstitialsp", remoteConfig.getString("admob_interestitialSpT01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_native1", remoteConfig.getString("admob_native_advanced1T01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_native2", remoteConfig.getString("admob_native_advanced2T01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_native3", remoteConfig.getString("admob_native_advanced3T01")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_splash_i", remoteConfig.getString("traOne_facebook_splash_i")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_dashboard_i", remoteConfig.getString("traOne_facebook_dashboard_i")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_all_i", remoteConfig.getString("traOne_facebook_all_i")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_splash_n", remoteConfig.getString("traOne_facebook_splash_n")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_dashboard_n", remoteConfig.getString("traOne_facebook_dashboard_n")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_all_n", remoteConfig.getString("traOne_facebook_all_n")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_all_b", remoteConfig.getString("traOne_facebook_all_b")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_splash_i", remoteConfig.getString("traOne_config_splash_i")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_dashboard_i", remoteConfig.getString("traOne_config_dashboard_i")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_all_i", remoteConfig.getString("traOne_config_all_i")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_splash_n", remoteConfig.getString("traOne_config_splash_n")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_dashboard_n", remoteConfig.getString("traOne_config_dashboard_n")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_all_n", remoteConfig.getString("traOne_config_all_n")).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_all_b", remoteConfig.getString("traOne_config_all_b")).apply();
    }

    /**
     * Writes the same 28 local keys as cacheRemoteConfig, but from string resources. Either source
     * leaves later readers with the same key set.
     */
    public void cacheDefaultStrings() {
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_dashboard", getString(R.string.traOne_perm_dashboard)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_language_sel", getString(R.string.traOne_perm_language_sel)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_dic", getString(R.string.traOne_perm_dic)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_famous", getString(R.string.traOne_perm_famous)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_tra_screen", getString(R.string.traOne_perm_tra_screen)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_perm_pronunce_screen", getString(R.string.traOne_perm_pronunce_screen)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_interestitial", getString(R.string.admob_interestitialT01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_interstitial1", getString(R.string.admob_interestitialT01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_interstitialsp", getString(R.string.admob_interestitialSpT01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_banner", getString(R.string.admob_bannerT01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_bannerrectangle", getString(R.string.admob_bannerrectT01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_native1", getString(R.string.admob_native_advanced1T01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_native2", getString(R.string.admob_native_advanced2T01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("admob_native3", getString(R.string.admob_native_advanced3T01)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_splash_i", getString(R.string.traOne_facebook_splash_i)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_dashboard_i", getString(R.string.traOne_facebook_dashboard_i)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_all_i", getString(R.string.traOne_facebook_all_i)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_splash_n", getString(R.string.traOne_facebook_splash_n)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_dashboard_n", getString(R.string.traOne_facebook_dashboard_n)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_all_n", getString(R.string.traOne_facebook_all_n)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_splash_i", getString(R.string.traOne_config_splash_i)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_dashboard_i", getString(R.string.traOne_config_dashboard_i)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_all_i", getString(R.string.traOne_config_all_i)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_splash_n", getString(R.string.traOne_config_splash_n)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_dashboard_n", getString(R.string.traOne_config_dashboard_n)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_all_n", getString(R.string.traOne_config_all_n)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_facebook_all_b", getString(R.string.traOne_facebook_all_b)).apply();
        ConfigProvider.getInstance().prefs.edit().putString("traOne_config_all_b", getString(R.string.traOne_config_all_b)).apply();
    }


    /**
     * An empty body: this activity does nothing with the list.
     */
    @Override
    public void updateList(ArrayList<Object> arrayList) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // If progress reached 100 while the activity was in the background and the navigation
        // was not triggered yet, this triggers it when the user comes back.
        if (progress == 100 && !navigationStarted) {
            navigationStarted = true;
            Log.d("progressStatus", String.valueOf(progress));
            Intent intent = new Intent(ActivitySplash.this, ActivityNavigation.class);
            AdManager.instance.show(ConfigProvider.getInstance().getString("traOne_config_splash_i"), ActivitySplash.this, intent, true);
        }

    }

}
