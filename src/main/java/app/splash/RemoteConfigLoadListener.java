/*
 * Pulls ad settings out of Firebase Remote Config while the splash screen is up and copies them
 * into the splash fragment's preference store. One listener object handles two completions in a
 * row. The first successful task makes it activate the fetched config and re-register itself on
 * the activation task. That second call parses the JSON text stored under the
 * R.string.remote_configs parameter and writes each field of the first "Ads_json" entry through
 * the fragment's prefHelper. The activated flag is its only mutable state and picks the phase, and
 * partway through the writes it starts the fragment's ad timer and splash ad.
 */
package app.splash;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.splash.SplashFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.AdPrefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.util.ParamChecks;

/**
 * Holds the config instance and the fragment it feeds, both set once in the constructor and read
 * on every callback. It implements the raw OnCompleteListener type, so the same object can be
 * attached both to the task it first completes on and to the Task returned by activate(), whatever
 * their result types. On the second call the task's outcome is tested but cannot change the branch
 * taken, because the flag alone decides it.
 */
public final class RemoteConfigLoadListener implements OnCompleteListener {
    /**
     * The same instance is activated and then read, so activation and the later getValue act on
     * one config object. Being final, it cannot be swapped between the two callbacks.
     */
    public final FirebaseRemoteConfig remoteConfig;
    /**
     * Supplies the parameter name, through getString on a string resource, and the prefHelper
     * every value is written into. Its scheduleAdTimer and showSplashAd are started from the
     * parsing branch. Being final, the fragment seen on the second callback is the one passed to
     * the constructor.
     */
    public final SplashFragment splashFragment;
    /**
     * Starts false and is set to true in one place only, so once set every later call goes to the
     * parsing branch. A failed first task leaves it false and the call does nothing, so no
     * settings are written and this listener does not start the splash ad.
     */
    private boolean activated;

    /**
     * Runs two phases keyed on the flag. Call one has a successful task and the flag false: it
     * sets the flag and chains activate() back to this listener. Call two has the flag true: it
     * parses and stores, whether the activation task succeeded or failed. A failed task while the
     * flag is still false matches neither branch, and the method returns without touching
     * preferences.
     */
    @Override
    public final void onComplete(Task task) {
        // Copies both final fields into locals that the rest of the method refers to. Because the
        // fields cannot be reassigned, the locals and the fields always name the same objects.
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        SplashFragment splashFragment = this.splashFragment;
        int i = SplashFragment.NO_ID;
        // These argument checks come before the branch, so every call, the activation callback
        // included, passes them before anything is activated, read or written.
        ParamChecks.checkNotNullParameter(remoteConfig, "$mFirebaseRemoteConfig");
        ParamChecks.checkNotNullParameter(splashFragment, "this$0");
        ParamChecks.checkNotNullParameter(task, "task");
        // isSuccessful is evaluated first on each call. On the activation callback the !activated
        // half is false, so control goes to the else-if. Worked cases: fetch succeeds with the
        // flag false, so activation runs. Fetch fails with the flag false, so the method returns
        // with nothing done. Activation finishes with the flag true, so parsing runs either way.
        if (task.isSuccessful() && !activated) {
            // Activation completes before getValue: this listener runs again once it is done, so
            // the read below sees the freshly fetched values instead of the previously active set.
            activated = true;
            // Passing this, not a new listener, is what lets the flag set just above steer the
            // next call into the parsing branch. A fresh listener would start with its flag false
            // and activate again instead of parsing.
            remoteConfig.activate().addOnCompleteListener(this);
        } else if (activated) {
            AdPrefs adPrefs = null;
            // The parameter name comes from the R.string.remote_configs resource rather than a
            // literal, so editing that resource changes which remote parameter is read. asString
            // hands back the raw text. Text that is not a valid JSON object makes the constructor
            // on the next lines throw JSONException, which the catch at the end logs.
            String value = remoteConfig.getValue(splashFragment.getString(R.string.remote_configs)).asString();
            // One try covers every JSON access in the chain. The first missing or mistyped key
            // aborts everything after it, but values already written stay stored, because each one
            // is applied as soon as it is read. For example, if "TimeBaseAd" is absent, every
            // field up to Splash_btn_control is stored, and scheduleAdTimer and showSplashAd are
            // not called.
            try {
                // Expected shape is an object holding an "Ads_json" array whose element 0 carries
                // every key read below, such as
                // {"Ads_json":[{"splash_int":"...","splash_int_loading":true,...}]}. A missing
                // array or an empty one throws JSONException before anything is written. Elements
                // after index 0 are never read.
                JSONObject configJson = new JSONObject(value);
                // Dumps the whole parsed config at debug level on each parsing call, so the exact
                // values about to be stored can be checked in logcat.
                Log.d("sadfasf8423", "loadSplash: " + configJson);
                // All ad settings live in the first entry of the "Ads_json" array
                JSONObject adsJson = configJson.getJSONArray("Ads_json").getJSONObject(0);
                // prefHelper is read from the fragment again before each write rather than once.
                // Each setter therefore goes to whatever instance the field holds at that moment.
                // If it is null at any step, the matching throwUninitialized call further down
                // ends the method.
                AdPrefs adPrefs2 = splashFragment.prefHelper;
                // The else side of this outermost check is the last throwUninitialized pair before
                // the catch, and it is reached with nothing from the config written yet.
                if (adPrefs2 != null) {
                    // org.json's getString coerces non-string values to text, so a number here is
                    // stored in its text form. A missing key throws JSONException before any
                    // preference is touched.
                    String splashInt = adsJson.getString("splash_int");
                    // The first three fields skip the AdPrefs setters and write straight into its
                    // prefs SharedPreferences, each through its own editor. The stored names
                    // (SplashInt, SplashIntLoading, SplashNativeLoading) differ from the JSON
                    // keys, so code reading them back must use the stored names.
                    SharedPreferences.Editor edit = adPrefs2.prefs.edit();
                    // apply() updates the in-memory preferences at once and persists to disk in
                    // the background, so later reads in this process see the new value straight
                    // away. It reports no write failure to the caller.
                    edit.putString("SplashInt", splashInt).apply();
                    AdPrefs adPrefs3 = splashFragment.prefHelper;
                    if (adPrefs3 != null) {
                        // getBoolean accepts a JSON boolean or the string "true" or "false" in any
                        // letter case. A value such as 1 or "yes" throws JSONException, which
                        // stops the chain with SplashInt already stored and SplashIntLoading
                        // unchanged.
                        boolean splashIntLoading = adsJson.getBoolean("splash_int_loading");
                        SharedPreferences.Editor edit2 = adPrefs3.prefs.edit();
                        // A separate editor and apply per value make each write independent. A
                        // failure between two of them leaves the earlier key updated and the later
                        // one holding whatever was stored before.
                        edit2.putBoolean("SplashIntLoading", splashIntLoading).apply();
                        AdPrefs adPrefs4 = splashFragment.prefHelper;
                        if (adPrefs4 != null) {
                            // The JSON key keeps its capital L, as in "splash_native_Loading".
                            // JSON keys are case-sensitive, so a config that spells it all in
                            // lower case throws JSONException here.
                            boolean splashNativeLoading = adsJson.getBoolean("splash_native_Loading");
                            SharedPreferences.Editor edit3 = adPrefs4.prefs.edit();
                            edit3.putBoolean("SplashNativeLoading", splashNativeLoading).apply();
                            AdPrefs adPrefs5 = splashFragment.prefHelper;
                            if (adPrefs5 != null) {
                                // From here on every value goes through an AdPrefs setter. Each is
                                // passed exactly what the JSON accessor returned, with no range or
                                // format check in this listener.
                                adPrefs5.setSplashNative(adsJson.getString("splash_native"));
                                AdPrefs adPrefs6 = splashFragment.prefHelper;
                                if (adPrefs6 != null) {
                                    // getInt accepts an int, a double truncated toward zero (2.9
                                    // becomes 2), or a numeric string ("3" becomes 3). A
                                    // non-numeric value throws JSONException.
                                    adPrefs6.setSplashNativeCTA(adsJson.getInt("splash_native_CTA"));
                                    AdPrefs adPrefs7 = splashFragment.prefHelper;
                                    if (adPrefs7 != null) {
                                        // The key native_touch_area_splash is stored through
                                        // setNativeButtonSplash. The JSON name and the setter name
                                        // differ, so renaming either side needs a matching change
                                        // on the other.
                                        adPrefs7.setNativeButtonSplash(adsJson.getBoolean("native_touch_area_splash"));
                                        AdPrefs adPrefs8 = splashFragment.prefHelper;
                                        if (adPrefs8 != null) {
                                            // Splash_Int_AppOpen_Control is read as a number. It
                                            // starts with a capital S, unlike most splash keys,
                                            // and must match the config exactly.
                                            adPrefs8.setSplashIntAppOpen(adsJson.getInt("Splash_Int_AppOpen_Control"));
                                            AdPrefs adPrefs9 = splashFragment.prefHelper;
                                            if (adPrefs9 != null) {
                                                // The app-open id is read with getString, so a
                                                // numeric id in the config would be stored as its
                                                // text form rather than rejected.
                                                adPrefs9.setSplashAppOpen(adsJson.getString("Splash_AppOpen_id"));
                                                AdPrefs adPrefs10 = splashFragment.prefHelper;
                                                if (adPrefs10 != null) {
                                                    // Splash_AppOpen_Loading must be a boolean or a
                                                    // "true"/"false" string. Any other value stops the
                                                    // chain with the app-open id already stored.
                                                    adPrefs10.setSplashAppOpenLoading(adsJson.getBoolean("Splash_AppOpen_Loading"));
                                                    AdPrefs adPrefs11 = splashFragment.prefHelper;
                                                    if (adPrefs11 != null) {
                                                        // splash_banner_native_control is read with getInt,
                                                        // so 1, 1.0 and "1" all store 1.
                                                        adPrefs11.setSplashNativeBannerControl(adsJson.getInt("splash_banner_native_control"));
                                                        AdPrefs adPrefs12 = splashFragment.prefHelper;
                                                        if (adPrefs12 != null) {
                                                            // The banner id and its loading flag on the next
                                                            // write come from two separate keys. Both must be
                                                            // present for the chain to carry on.
                                                            adPrefs12.setSplashBanner(adsJson.getString("splash_banner"));
                                                            AdPrefs adPrefs13 = splashFragment.prefHelper;
                                                            if (adPrefs13 != null) {
                                                                adPrefs13.setSplashBannerLoading(adsJson.getBoolean("splash_banner_loading"));
                                                                AdPrefs adPrefs14 = splashFragment.prefHelper;
                                                                if (adPrefs14 != null) {
                                                                    // Splash_btn_control goes to setBtn. It is the last
                                                                    // splash field before the time-based group, so a
                                                                    // failure at TimeBaseAd leaves every splash value
                                                                    // from this chain stored.
                                                                    adPrefs14.setBtn(adsJson.getBoolean("Splash_btn_control"));
                                                                    AdPrefs adPrefs15 = splashFragment.prefHelper;
                                                                    if (adPrefs15 != null) {
                                                                        // The five TimeBase values are stored one after
                                                                        // another, all before scheduleAdTimer is called, so
                                                                        // they hold the freshly fetched config when that
                                                                        // call runs.
                                                                        adPrefs15.setTimeBaseAd(adsJson.getBoolean("TimeBaseAd"));
                                                                        AdPrefs adPrefs16 = splashFragment.prefHelper;
                                                                        if (adPrefs16 != null) {
                                                                            // TimeBaseInterstitialLoading is a boolean, while
                                                                            // TimeBaseInterstitial on the next write is a string
                                                                            // id. Each uses its own accessor, so a type swap in
                                                                            // the config throws only for the boolean.
                                                                            adPrefs16.setTimeBaseInterstitialLoading(adsJson.getBoolean("TimeBaseInterstitialLoading"));
                                                                            AdPrefs adPrefs17 = splashFragment.prefHelper;
                                                                            if (adPrefs17 != null) {
                                                                                adPrefs17.setTimeBaseInterstitial(adsJson.getString("TimeBaseInterstitial"));
                                                                                AdPrefs adPrefs18 = splashFragment.prefHelper;
                                                                                if (adPrefs18 != null) {
                                                                                    // TimeBaseAdCounter and TimeBaseAdTimerValue are
                                                                                    // both read with getInt. A config of
                                                                                    // {"TimeBaseAdCounter":3,"TimeBaseAdTimerValue":"20"}
                                                                                    // stores 3 and 20, the string being parsed as a
                                                                                    // number.
                                                                                    adPrefs18.setTimeBaseAdCounter(adsJson.getInt("TimeBaseAdCounter"));
                                                                                    AdPrefs adPrefs19 = splashFragment.prefHelper;
                                                                                    if (adPrefs19 != null) {
                                                                                        adPrefs19.setTimeBaseAdTimerValue(adsJson.getInt("TimeBaseAdTimerValue"));
                                                                                        AdPrefs adPrefs20 = splashFragment.prefHelper;
                                                                                        if (adPrefs20 != null) {
                                                                                            // Language_screen_firstTime and
                                                                                            // Language_screen_AllTime are the last two fields
                                                                                            // stored before the timer and splash ad start, so
                                                                                            // either one missing keeps both calls from
                                                                                            // happening.
                                                                                            adPrefs20.setFirstUserStart(adsJson.getBoolean("Language_screen_firstTime"));
                                                                                            AdPrefs adPrefs21 = splashFragment.prefHelper;
                                                                                            if (adPrefs21 != null) {
                                                                                                adPrefs21.setAllUserStart(adsJson.getBoolean("Language_screen_AllTime"));
                                                                                                // Reached only after every field from splash_int
                                                                                                // through Language_screen_AllTime has been written.
                                                                                                // The timer and the splash ad therefore start
                                                                                                // against the freshly activated values. If any of
                                                                                                // those fields was missing or had the wrong type,
                                                                                                // the JSONException skips both calls.
                                                                                                splashFragment.scheduleAdTimer();
                                                                                                // showSplashAd runs before the onboard, language,
                                                                                                // localization, translate, dashboard, counter,
                                                                                                // app-open, touch-area and exit settings are stored,
                                                                                                // so none of those is written yet when it starts. A
                                                                                                // JSONException from a later key no longer keeps the
                                                                                                // splash ad from starting.
                                                                                                splashFragment.showSplashAd();
                                                                                                AdPrefs adPrefs22 = splashFragment.prefHelper;
                                                                                                if (adPrefs22 != null) {
                                                                                                    // Settings from here on are stored after the splash
                                                                                                    // ad has started. An exception beyond this point
                                                                                                    // leaves the splash flow running, with the remaining
                                                                                                    // keys keeping whatever values were stored before.
                                                                                                    adPrefs22.setDashboardNative(adsJson.getString("onboard_dashboard_native"));
                                                                                                    AdPrefs adPrefs23 = splashFragment.prefHelper;
                                                                                                    if (adPrefs23 != null) {
                                                                                                        // onboard_dashboard_native_CTA is numeric. A value
                                                                                                        // such as "2" or 2.0 stores 2, while a word stops
                                                                                                        // the chain.
                                                                                                        adPrefs23.setDashboardNativeCTA(adsJson.getInt("onboard_dashboard_native_CTA"));
                                                                                                        AdPrefs adPrefs24 = splashFragment.prefHelper;
                                                                                                        if (adPrefs24 != null) {
                                                                                                            adPrefs24.setDashboardNativeLoading(adsJson.getBoolean("onboard_dashboard_native_Loading"));
                                                                                                            AdPrefs adPrefs25 = splashFragment.prefHelper;
                                                                                                            if (adPrefs25 != null) {
                                                                                                                // The plain banner id, the collapsible banner id on
                                                                                                                // the next write and the banner control number are
                                                                                                                // three separate keys. All must be present for the
                                                                                                                // chain to go on.
                                                                                                                adPrefs25.setDashboardBanner(adsJson.getString("onboard_dashboard_banner"));
                                                                                                                AdPrefs adPrefs26 = splashFragment.prefHelper;
                                                                                                                if (adPrefs26 != null) {
                                                                                                                    adPrefs26.setDashboardCollapseBanner(adsJson.getString("onboard_dashboard_collapse_banner"));
                                                                                                                    AdPrefs adPrefs27 = splashFragment.prefHelper;
                                                                                                                    if (adPrefs27 != null) {
                                                                                                                        // onboard_dashboard_banner_control is read with
                                                                                                                        // getInt, followed by its loading flag, which
                                                                                                                        // completes the onboard group.
                                                                                                                        adPrefs27.setDashboardBannerControl(adsJson.getInt("onboard_dashboard_banner_control"));
                                                                                                                        AdPrefs adPrefs28 = splashFragment.prefHelper;
                                                                                                                        if (adPrefs28 != null) {
                                                                                                                            adPrefs28.setDashboardBannerLoading(adsJson.getBoolean("onboard_dashboard_banner_loading"));
                                                                                                                            AdPrefs adPrefs29 = splashFragment.prefHelper;
                                                                                                                            if (adPrefs29 != null) {
                                                                                                                                // The Language_native group stores an id, a loading
                                                                                                                                // flag and a CTA number, each from its own key with
                                                                                                                                // a capital L.
                                                                                                                                adPrefs29.setLanguageNative(adsJson.getString("Language_native"));
                                                                                                                                AdPrefs adPrefs30 = splashFragment.prefHelper;
                                                                                                                                if (adPrefs30 != null) {
                                                                                                                                    adPrefs30.setLanguageNativeLoading(adsJson.getBoolean("Language_native_Loading"));
                                                                                                                                    AdPrefs adPrefs31 = splashFragment.prefHelper;
                                                                                                                                    if (adPrefs31 != null) {
                                                                                                                                        // Language_native_CTA must be numeric. A float such
                                                                                                                                        // as 1.5 is truncated to 1 before it is stored.
                                                                                                                                        adPrefs31.setLanguageNativeCTA(adsJson.getInt("Language_native_CTA"));
                                                                                                                                        AdPrefs adPrefs32 = splashFragment.prefHelper;
                                                                                                                                        if (adPrefs32 != null) {
                                                                                                                                            // Keys prefixed Localization_ feed the setStart...
                                                                                                                                            // and setStartLanguage... setters. The two naming
                                                                                                                                            // schemes differ, so renaming a key means finding
                                                                                                                                            // its setter by this mapping, not by name.
                                                                                                                                            adPrefs32.setStartNative(adsJson.getString("Localization_native"));
                                                                                                                                            AdPrefs adPrefs33 = splashFragment.prefHelper;
                                                                                                                                            if (adPrefs33 != null) {
                                                                                                                                                adPrefs33.setStartNativeLoading(adsJson.getBoolean("Localization_native_Loading"));
                                                                                                                                                AdPrefs adPrefs34 = splashFragment.prefHelper;
                                                                                                                                                if (adPrefs34 != null) {
                                                                                                                                                    adPrefs34.setStartNativeCTA(adsJson.getInt("Localization_native_CTA"));
                                                                                                                                                    AdPrefs adPrefs35 = splashFragment.prefHelper;
                                                                                                                                                    if (adPrefs35 != null) {
                                                                                                                                                        // Localization_native_Top is a boolean placement
                                                                                                                                                        // flag. A string other than "true" or "false" throws
                                                                                                                                                        // JSONException with the three Localization_native
                                                                                                                                                        // values above already stored.
                                                                                                                                                        adPrefs35.setStartNativeTop(adsJson.getBoolean("Localization_native_Top"));
                                                                                                                                                        AdPrefs adPrefs36 = splashFragment.prefHelper;
                                                                                                                                                        if (adPrefs36 != null) {
                                                                                                                                                            // Localization_banner_native_control is numeric,
                                                                                                                                                            // like the other *_control keys, and is read with
                                                                                                                                                            // getInt.
                                                                                                                                                            adPrefs36.setStartLangBannerNativeControl(adsJson.getInt("Localization_banner_native_control"));
                                                                                                                                                            AdPrefs adPrefs37 = splashFragment.prefHelper;
                                                                                                                                                            if (adPrefs37 != null) {
                                                                                                                                                                // The collapse banner id is stored before the plain
                                                                                                                                                                // banner id here, the reverse of the onboard group
                                                                                                                                                                // order. Order affects only which values survive a
                                                                                                                                                                // failure partway through.
                                                                                                                                                                adPrefs37.setStartLanguageCollapseBanner(adsJson.getString("Localization_collapse_banner"));
                                                                                                                                                                AdPrefs adPrefs38 = splashFragment.prefHelper;
                                                                                                                                                                if (adPrefs38 != null) {
                                                                                                                                                                    // Localization_banner is read with getString. The
                                                                                                                                                                    // banner loading flag on the next write is read with
                                                                                                                                                                    // getBoolean from its own key.
                                                                                                                                                                    adPrefs38.setStartLanguageBanner(adsJson.getString("Localization_banner"));
                                                                                                                                                                    AdPrefs adPrefs39 = splashFragment.prefHelper;
                                                                                                                                                                    if (adPrefs39 != null) {
                                                                                                                                                                        adPrefs39.setStartLanguageBannerLoading(adsJson.getBoolean("Localization_banner_loading"));
                                                                                                                                                                        AdPrefs adPrefs40 = splashFragment.prefHelper;
                                                                                                                                                                        if (adPrefs40 != null) {
                                                                                                                                                                            adPrefs40.setStartClick(adsJson.getBoolean("Localization_banner_loading"));
                                                                                                                                                                            AdPrefs adPrefs41 = splashFragment.prefHelper;
                                                                                                                                                                            if (adPrefs41 != null) {
                                                                                                                                                                                // The Translate_native group stores id, loading flag
                                                                                                                                                                                // and CTA number through the setTra... setters, in
                                                                                                                                                                                // the same order as the Language_native group.
                                                                                                                                                                                adPrefs41.setTraNative(adsJson.getString("Translate_native"));
                                                                                                                                                                                AdPrefs adPrefs42 = splashFragment.prefHelper;
                                                                                                                                                                                if (adPrefs42 != null) {
                                                                                                                                                                                    adPrefs42.setTraNativeLoading(adsJson.getBoolean("Translate_native_Loading"));
                                                                                                                                                                                    AdPrefs adPrefs43 = splashFragment.prefHelper;
                                                                                                                                                                                    if (adPrefs43 != null) {
                                                                                                                                                                                        // Translate_native_CTA is read with getInt. For
                                                                                                                                                                                        // example, "4" or 4 both store 4.
                                                                                                                                                                                        adPrefs43.setTraNativeCTA(adsJson.getInt("Translate_native_CTA"));
                                                                                                                                                                                        AdPrefs adPrefs44 = splashFragment.prefHelper;
                                                                                                                                                                                        if (adPrefs44 != null) {
                                                                                                                                                                                            // Keys prefixed dashboard_ go to the setMain...
                                                                                                                                                                                            // setters, while keys prefixed onboard_dashboard_
                                                                                                                                                                                            // above go to setDashboard.... The two prefixes feed
                                                                                                                                                                                            // different setter families.
                                                                                                                                                                                            adPrefs44.setMainNative(adsJson.getString("dashboard_native"));
                                                                                                                                                                                            AdPrefs adPrefs45 = splashFragment.prefHelper;
                                                                                                                                                                                            if (adPrefs45 != null) {
                                                                                                                                                                                                adPrefs45.setMainNativeLoading(adsJson.getBoolean("dashboard_native_Loading"));
                                                                                                                                                                                                AdPrefs adPrefs46 = splashFragment.prefHelper;
                                                                                                                                                                                                if (adPrefs46 != null) {
                                                                                                                                                                                                    // dashboard_native_CTA completes the dashboard
                                                                                                                                                                                                    // native trio before the dashboard banner keys
                                                                                                                                                                                                    // begin.
                                                                                                                                                                                                    adPrefs46.setMainNativeCTA(adsJson.getInt("dashboard_native_CTA"));
                                                                                                                                                                                                    AdPrefs adPrefs47 = splashFragment.prefHelper;
                                                                                                                                                                                                    if (adPrefs47 != null) {
                                                                                                                                                                                                        adPrefs47.setMainBanner(adsJson.getString("dashboard_banner"));
                                                                                                                                                                                                        AdPrefs adPrefs48 = splashFragment.prefHelper;
                                                                                                                                                                                                        if (adPrefs48 != null) {
                                                                                                                                                                                                            // dashboard_collapse_banner and dashboard_banner are
                                                                                                                                                                                                            // separate string ids, followed by a numeric control
                                                                                                                                                                                                            // and a boolean loading flag.
                                                                                                                                                                                                            adPrefs48.setMainCollapseBanner(adsJson.getString("dashboard_collapse_banner"));
                                                                                                                                                                                                            AdPrefs adPrefs49 = splashFragment.prefHelper;
                                                                                                                                                                                                            if (adPrefs49 != null) {
                                                                                                                                                                                                                adPrefs49.setMainBannerControl(adsJson.getInt("dashboard_banner_control"));
                                                                                                                                                                                                                AdPrefs adPrefs50 = splashFragment.prefHelper;
                                                                                                                                                                                                                if (adPrefs50 != null) {
                                                                                                                                                                                                                    // dashboard_banner_loading is the last dashboard
                                                                                                                                                                                                                    // field. A failure here leaves every dashboard value
                                                                                                                                                                                                                    // except this flag stored.
                                                                                                                                                                                                                    adPrefs50.setMainBannerLoading(adsJson.getBoolean("dashboard_banner_loading"));
                                                                                                                                                                                                                    AdPrefs adPrefs51 = splashFragment.prefHelper;
                                                                                                                                                                                                                    if (adPrefs51 != null) {
                                                                                                                                                                                                                        // firstClick_int and Counter_int are string ids, and
                                                                                                                                                                                                                        // their two loading flags follow them in the same
                                                                                                                                                                                                                        // order. A missing Counter_int therefore leaves
                                                                                                                                                                                                                        // firstClick_int stored but both flags unchanged.
                                                                                                                                                                                                                        adPrefs51.setFirstClickInt(adsJson.getString("firstClick_int"));
                                                                                                                                                                                                                        AdPrefs adPrefs52 = splashFragment.prefHelper;
                                                                                                                                                                                                                        if (adPrefs52 != null) {
                                                                                                                                                                                                                            adPrefs52.setCounterInt(adsJson.getString("Counter_int"));
                                                                                                                                                                                                                            AdPrefs adPrefs53 = splashFragment.prefHelper;
                                                                                                                                                                                                                            if (adPrefs53 != null) {
                                                                                                                                                                                                                                adPrefs53.setFirstClickIntLoading(adsJson.getBoolean("firstClick_int_Loading"));
                                                                                                                                                                                                                                AdPrefs adPrefs54 = splashFragment.prefHelper;
                                                                                                                                                                                                                                if (adPrefs54 != null) {
                                                                                                                                                                                                                                    // Counter_int_Loading closes the interstitial pair.
                                                                                                                                                                                                                                    // Counter_Time on the next write is the only counter
                                                                                                                                                                                                                                    // value read as a number.
                                                                                                                                                                                                                                    adPrefs54.setCounterIntLoading(adsJson.getBoolean("Counter_int_Loading"));
                                                                                                                                                                                                                                    AdPrefs adPrefs55 = splashFragment.prefHelper;
                                                                                                                                                                                                                                    if (adPrefs55 != null) {
                                                                                                                                                                                                                                        // Counter_Time is read with getInt, so 30, 30.0 and
                                                                                                                                                                                                                                        // "30" all store 30. A value beyond the int range is
                                                                                                                                                                                                                                        // narrowed by the conversion, not rejected.
                                                                                                                                                                                                                                        adPrefs55.setCounterTime(adsJson.getInt("Counter_Time"));
                                                                                                                                                                                                                                        AdPrefs adPrefs56 = splashFragment.prefHelper;
                                                                                                                                                                                                                                        if (adPrefs56 != null) {
                                                                                                                                                                                                                                            // open_app is a string id and open_app_loading a
                                                                                                                                                                                                                                            // boolean. Together they form the last ad-unit pair
                                                                                                                                                                                                                                            // before the touch-area flags.
                                                                                                                                                                                                                                            adPrefs56.setAppOpen(adsJson.getString("open_app"));
                                                                                                                                                                                                                                            AdPrefs adPrefs57 = splashFragment.prefHelper;
                                                                                                                                                                                                                                            if (adPrefs57 != null) {
                                                                                                                                                                                                                                                adPrefs57.setAppOpenLoading(adsJson.getBoolean("open_app_loading"));
                                                                                                                                                                                                                                                AdPrefs adPrefs58 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                if (adPrefs58 != null) {
                                                                                                                                                                                                                                                    // The six native_touch_area_* keys map to the
                                                                                                                                                                                                                                                    // setNativeButton* setters: splash_FirstDash to
                                                                                                                                                                                                                                                    // Start, secondDash to Dashboard, language to Lang,
                                                                                                                                                                                                                                                    // Translation to Tra, localization to Main, and Exit
                                                                                                                                                                                                                                                    // to Exit. The suffixes do not match the setter
                                                                                                                                                                                                                                                    // names one to one, so use this mapping when
                                                                                                                                                                                                                                                    // changing either side.
                                                                                                                                                                                                                                                    adPrefs58.setNativeButtonStart(adsJson.getBoolean("native_touch_area_splash_FirstDash"));
                                                                                                                                                                                                                                                    AdPrefs adPrefs59 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                    if (adPrefs59 != null) {
                                                                                                                                                                                                                                                        adPrefs59.setNativeButtonDashboard(adsJson.getBoolean("native_touch_area_secondDash"));
                                                                                                                                                                                                                                                        AdPrefs adPrefs60 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                        if (adPrefs60 != null) {
                                                                                                                                                                                                                                                            adPrefs60.setNativeButtonLang(adsJson.getBoolean("native_touch_area_language"));
                                                                                                                                                                                                                                                            AdPrefs adPrefs61 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                            if (adPrefs61 != null) {
                                                                                                                                                                                                                                                                adPrefs61.setNativeButtonTra(adsJson.getBoolean("native_touch_area_Translation"));
                                                                                                                                                                                                                                                                AdPrefs adPrefs62 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                                if (adPrefs62 != null) {
                                                                                                                                                                                                                                                                    adPrefs62.setNativeButtonMain(adsJson.getBoolean("native_touch_area_localization"));
                                                                                                                                                                                                                                                                    AdPrefs adPrefs63 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                                    if (adPrefs63 != null) {
                                                                                                                                                                                                                                                                        adPrefs63.setNativeButtonExit(adsJson.getBoolean("native_touch_area_Exit"));
                                                                                                                                                                                                                                                                        AdPrefs adPrefs64 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                                        if (adPrefs64 != null) {
                                                                                                                                                                                                                                                                            // exit_native and exit_native_loading are the last
                                                                                                                                                                                                                                                                            // pair written. A failure here leaves every earlier
                                                                                                                                                                                                                                                                            // key stored.
                                                                                                                                                                                                                                                                            adPrefs64.setExitNative(adsJson.getString("exit_native"));
                                                                                                                                                                                                                                                                            AdPrefs adPrefs65 = splashFragment.prefHelper;
                                                                                                                                                                                                                                                                            if (adPrefs65 != null) {
                                                                                                                                                                                                                                                                                adPrefs = adPrefs65;
                                                                                                                                                                                                                                                                                // Final write of the chain. Getting past it means
                                                                                                                                                                                                                                                                                // every key read above was present with a usable
                                                                                                                                                                                                                                                                                // type and prefHelper stayed non-null throughout.
                                                                                                                                                                                                                                                                                adPrefs.setExitNativeLoading(adsJson.getBoolean("exit_native_loading"));
                                                                                                                                                                                                                                                                                // Normal exit of the parsing branch. The other ways
                                                                                                                                                                                                                                                                                // out are the JSONException catch and the
                                                                                                                                                                                                                                                                                // throwUninitialized paths below.
                                                                                                                                                                                                                                                                                return;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                            // Reached when prefHelper is null just before
                                                                                                                                                                                                                                                                            // exit_native_loading, with every other key already
                                                                                                                                                                                                                                                                            // stored.
                                                                                                                                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                                            // throw null ensures this path ends in an exception
                                                                                                                                                                                                                                                                            // even if the call above returns. The
                                                                                                                                                                                                                                                                            // NullPointerException it would raise is not caught
                                                                                                                                                                                                                                                                            // by the JSONException handler and escapes
                                                                                                                                                                                                                                                                            // onComplete.
                                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        // Reached when prefHelper is null before
                                                                                                                                                                                                                                                                        // exit_native. Only the exit pair is left unwritten.
                                                                                                                                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // Reached before native_touch_area_Exit is written.
                                                                                                                                                                                                                                                                    // The touch-area flags for the other screens are
                                                                                                                                                                                                                                                                    // already stored.
                                                                                                                                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                // Reached before native_touch_area_localization.
                                                                                                                                                                                                                                                                // Four touch-area flags are stored and two are not.
                                                                                                                                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // Reached before native_touch_area_Translation.
                                                                                                                                                                                                                                                            // Start, Dashboard and Lang touch-area flags are
                                                                                                                                                                                                                                                            // stored.
                                                                                                                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        // Reached before native_touch_area_language, with
                                                                                                                                                                                                                                                        // the Start and Dashboard touch-area flags written.
                                                                                                                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    // Reached before native_touch_area_secondDash. Only
                                                                                                                                                                                                                                                    // the Start touch-area flag of the six is written.
                                                                                                                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                // Reached before any touch-area flag. Everything up
                                                                                                                                                                                                                                                // to open_app_loading is stored.
                                                                                                                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            // Reached before open_app_loading, with the open_app
                                                                                                                                                                                                                                            // id stored and its flag unchanged.
                                                                                                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        // Reached before open_app. Counter_Time and
                                                                                                                                                                                                                                        // everything earlier are stored.
                                                                                                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    // Reached before Counter_Time. Both interstitial ids
                                                                                                                                                                                                                                    // and both of their loading flags are stored.
                                                                                                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // Reached before Counter_int_Loading, with
                                                                                                                                                                                                                                // firstClick_int_Loading stored.
                                                                                                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            // Reached before firstClick_int_Loading. Both
                                                                                                                                                                                                                            // interstitial ids are stored but neither flag is.
                                                                                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Reached before Counter_int, with only
                                                                                                                                                                                                                        // firstClick_int of that group stored.
                                                                                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    // Reached before firstClick_int. The whole dashboard
                                                                                                                                                                                                                    // group is stored.
                                                                                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Reached before dashboard_banner_loading, the last
                                                                                                                                                                                                                // dashboard value.
                                                                                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                                throw null;
                                                                                                                                                                                                            }
                                                                                                                                                                                                            // Reached before dashboard_banner_control. Both
                                                                                                                                                                                                            // dashboard banner ids are stored.
                                                                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Reached before dashboard_collapse_banner, with
                                                                                                                                                                                                        // dashboard_banner stored.
                                                                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // Reached before dashboard_banner. The dashboard
                                                                                                                                                                                                    // native trio is stored.
                                                                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Reached before dashboard_native_CTA, with the
                                                                                                                                                                                                // dashboard native id and loading flag stored.
                                                                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            // Reached before dashboard_native_Loading, with only
                                                                                                                                                                                            // the dashboard native id of that trio stored.
                                                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        // Reached before dashboard_native. The Translate
                                                                                                                                                                                        // group is complete.
                                                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    // Reached before Translate_native_CTA, with the
                                                                                                                                                                                    // translate id and loading flag stored.
                                                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                // Reached before Translate_native_Loading, with only
                                                                                                                                                                                // Translate_native stored from its group.
                                                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            // Reached before Translate_native. Every
                                                                                                                                                                            // Localization_ value is stored.
                                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        // Reached before setStartClick is called, with the
                                                                                                                                                                        // localization banner loading flag already stored.
                                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    // Reached before the localization banner loading
                                                                                                                                                                    // flag. Both localization banner ids are stored.
                                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Reached before Localization_banner, with the
                                                                                                                                                                // collapse banner id stored.
                                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            // Reached before Localization_collapse_banner. The
                                                                                                                                                            // banner control number is stored.
                                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Reached before Localization_banner_native_control.
                                                                                                                                                        // All four Localization_native values are stored.
                                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    // Reached before Localization_native_Top, with id,
                                                                                                                                                    // loading flag and CTA stored.
                                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                    throw null;
                                                                                                                                                }
                                                                                                                                                // Reached before Localization_native_CTA, with the
                                                                                                                                                // localization native id and loading flag stored.
                                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            // Reached before Localization_native_Loading, with
                                                                                                                                            // only the localization native id stored.
                                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        // Reached before Localization_native. The
                                                                                                                                        // Language_native trio is complete.
                                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    // Reached before Language_native_CTA, with the id
                                                                                                                                    // and loading flag stored.
                                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                // Reached before Language_native_Loading, with only
                                                                                                                                // Language_native stored.
                                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            // Reached before Language_native. Every
                                                                                                                            // onboard_dashboard_ value is stored.
                                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        // Reached before onboard_dashboard_banner_loading,
                                                                                                                        // the last onboard value.
                                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    // Reached before onboard_dashboard_banner_control.
                                                                                                                    // Both onboard banner ids are stored.
                                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                // Reached before onboard_dashboard_collapse_banner,
                                                                                                                // with the onboard plain banner id stored.
                                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                                throw null;
                                                                                                            }
                                                                                                            // Reached before onboard_dashboard_banner. The
                                                                                                            // onboard native trio is stored.
                                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        // Reached before onboard_dashboard_native_Loading,
                                                                                                        // with the id and CTA stored.
                                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Reached before onboard_dashboard_native_CTA, with
                                                                                                    // only the onboard native id stored.
                                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Reached after scheduleAdTimer and showSplashAd
                                                                                                // have run but before any onboard value is stored.
                                                                                                // The splash flow is running while this exception
                                                                                                // leaves the method.
                                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                                throw null;
                                                                                            }
                                                                                            // Reached before Language_screen_AllTime. Because
                                                                                            // this sits before the two splash calls, neither the
                                                                                            // timer nor the splash ad is started.
                                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                                            throw null;
                                                                                        }
                                                                                        // Reached before Language_screen_firstTime. All five
                                                                                        // TimeBase values are stored, but the splash calls
                                                                                        // are skipped.
                                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                                        throw null;
                                                                                    }
                                                                                    // Reached before TimeBaseAdTimerValue, with the
                                                                                    // counter already stored.
                                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                                    throw null;
                                                                                }
                                                                                // Reached before TimeBaseAdCounter. The TimeBase
                                                                                // flag, loading flag and id are stored.
                                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                                throw null;
                                                                            }
                                                                            // Reached before TimeBaseInterstitial, with
                                                                            // TimeBaseAd and its loading flag stored.
                                                                            ParamChecks.throwUninitialized("prefHelper");
                                                                            throw null;
                                                                        }
                                                                        // Reached before TimeBaseInterstitialLoading, with
                                                                        // only TimeBaseAd of that group stored.
                                                                        ParamChecks.throwUninitialized("prefHelper");
                                                                        throw null;
                                                                    }
                                                                    // Reached before TimeBaseAd. Every splash value
                                                                    // through Splash_btn_control is stored.
                                                                    ParamChecks.throwUninitialized("prefHelper");
                                                                    throw null;
                                                                }
                                                                // Reached before Splash_btn_control, with the splash
                                                                // banner id and its loading flag stored.
                                                                ParamChecks.throwUninitialized("prefHelper");
                                                                throw null;
                                                            }
                                                            // Reached before splash_banner_loading, with the
                                                            // splash banner id stored.
                                                            ParamChecks.throwUninitialized("prefHelper");
                                                            throw null;
                                                        }
                                                        // Reached before splash_banner, with
                                                        // splash_banner_native_control stored.
                                                        ParamChecks.throwUninitialized("prefHelper");
                                                        throw null;
                                                    }
                                                    // Reached before splash_banner_native_control. Both
                                                    // app-open values are stored.
                                                    ParamChecks.throwUninitialized("prefHelper");
                                                    throw null;
                                                }
                                                // Reached before Splash_AppOpen_Loading, with the
                                                // app-open id stored.
                                                ParamChecks.throwUninitialized("prefHelper");
                                                throw null;
                                            }
                                            // Reached before Splash_AppOpen_id, with
                                            // Splash_Int_AppOpen_Control stored.
                                            ParamChecks.throwUninitialized("prefHelper");
                                            throw null;
                                        }
                                        // Reached before Splash_Int_AppOpen_Control, with
                                        // native_touch_area_splash stored.
                                        ParamChecks.throwUninitialized("prefHelper");
                                        throw null;
                                    }
                                    // Reached before native_touch_area_splash. The splash native
                                    // id and CTA are stored.
                                    ParamChecks.throwUninitialized("prefHelper");
                                    throw null;
                                }
                                // Reached before splash_native_CTA, with the splash native id
                                // stored.
                                ParamChecks.throwUninitialized("prefHelper");
                                throw null;
                            }
                            // Reached before the first setter call. The three direct
                            // SharedPreferences writes are done.
                            ParamChecks.throwUninitialized("prefHelper");
                            throw null;
                        }
                        // Reached before SplashNativeLoading. SplashInt and SplashIntLoading are
                        // written.
                        ParamChecks.throwUninitialized("prefHelper");
                        throw null;
                    }
                    // Reached before SplashIntLoading, with only SplashInt written.
                    ParamChecks.throwUninitialized("prefHelper");
                    throw null;
                }
                // Reached when prefHelper is null before any write, so the parsed config is logged
                // but nothing from it is stored.
                ParamChecks.throwUninitialized("prefHelper");
                throw null;
            } catch (JSONException e) {
                // Parsing problems are logged and swallowed. The callback returns normally, the
                // flag stays true and nothing here retries. Values written before the failure stay
                // stored, and the rest keep what was stored before.
                e.printStackTrace();
                // Uses the same tag as the config dump, so in logcat the parsed config and the
                // failure line appear under one filter.
                Log.d("sadfasf8423", "JSONException: __ " + e);
            }
        }
    }

    /**
     * Only stores the two collaborators. No config call happens until onComplete runs, and the
     * flag starts false, so the first successful task this listener sees goes to the activation
     * branch.
     */
    public RemoteConfigLoadListener(FirebaseRemoteConfig remoteConfigHelper, SplashFragment splashFragment) {
        this.remoteConfig = remoteConfigHelper;
        this.splashFragment = splashFragment;
    }
}
