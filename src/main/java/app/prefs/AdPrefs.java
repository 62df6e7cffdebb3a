/*
 * Holds the app's ad and launch settings in one SharedPreferences file, named from the app_name
 * string resource, behind a lazily created shared instance. Callers reach it through getInstance
 * or getPrefInstance and write through its setters: strings go through
 * PhrasesViewModelProvider.putString and booleans through PrefsWriter.putBoolean, each given the
 * prefs handle, a key and a value, while ints are written directly with edit().putInt().apply().
 * The boolean readers return false when their key is absent. The first getInstance call must pass
 * a non-null Context, since that is the only point where prefs is assigned.
 */
package app.prefs;

import common.PhrasesViewModelProvider;
import common.PrefsWriter;

import android.content.Context;
import android.content.SharedPreferences;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

public final class AdPrefs {
    /**
     * Shared instance, created by the first getInstance call and returned unchanged afterwards.
     */
    public static AdPrefs instance;
    /**
     * Assigned only when the constructor receives a non-null Context; every setter and reader goes
     * through this handle.
     */
    public SharedPreferences prefs;
    /** The same preferences under the name most callers use. */
    public SharedPreferences preferences;

    public void setSplashAppOpen(String str) {
        // String values are handed to PhrasesViewModelProvider.putString with this handle and a
        // literal key, here "setSplashAppOpen", which keeps the "set" prefix as written.
        PhrasesViewModelProvider.putString(this.prefs, "setSplashAppOpen", str);
    }

    public void setCounterTime(int i) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call already sees the new count.
        this.prefs.edit().putInt("Counter_Time", i).apply();
    }

    public void setSplashNativeCTA(int i) {
        // Each screen's CTA int is stored under its own key, so setting one screen's value leaves
        // the others unchanged.
        this.prefs.edit().putInt("SplashNativeCTA", i).apply();
    }

    public void setLanguageNativeCTA(int i) {
        this.prefs.edit().putInt("LanguageNativeCTA", i).apply();
    }

    public void setStartNativeCTA(int i) {
        this.prefs.edit().putInt("StartNativeCTA", i).apply();
    }

    public void setTraNativeCTA(int i) {
        this.prefs.edit().putInt("TraNativeCTA", i).apply();
    }

    public void setDashboardNativeCTA(int i) {
        this.prefs.edit().putInt("DashboardNativeCTA", i).apply();
    }

    public void setMainNativeCTA(int i) {
        this.prefs.edit().putInt("MainNativeCTA", i).apply();
    }

    public void setTimeBaseAdCounter(int i) {
        // The key keeps the "set" prefix, so any reader must ask for "setTimeBaseAdCounter"
        // exactly.
        this.prefs.edit().putInt("setTimeBaseAdCounter", i).apply();
    }

    public void setSplashNative(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "SplashNative", str);
    }

    public void setSplashBanner(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "SplashBanner", str);
    }

    public void setSplashAppOpenLoading(boolean z) {
        // Boolean flags are handed to PrefsWriter.putBoolean with this handle, a literal key and
        // the value.
        PrefsWriter.putBoolean(this.prefs, "SplashAppOpenLoading", z);
    }

    public void setSplashBannerLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "SplashBannerLoading", z);
    }

    public void setLanguageNative(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "LanguageNative", str);
    }

    public void setLanguageNativeLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "LanguageNativeLoading", z);
    }

    public void setStartNative(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "StartNative", str);
    }

    public void setStartLanguageCollapseBanner(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "StartLanguageCollapseBanner", str);
    }

    public void setStartLanguageBanner(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "StartLanguageBanner", str);
    }

    public void setStartNativeLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "StartNativeLoading", z);
    }

    public void setStartLanguageBannerLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "StartLanguageBannerLoading", z);
    }

    public void setTraNative(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "TraNative", str);
    }

    public void setDashboardCollapseBanner(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "DashboardCollapseBanner", str);
    }

    public void setDashboardNative(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "DashboardNative", str);
    }

    public void setMainBanner(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "MainBanner", str);
    }

    public void setMainCollapseBanner(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "MainCollapseBanner", str);
    }

    public void setMainNative(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "MainNative", str);
    }

    public void setTraNativeLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "TraNativeLoading", z);
    }

    public void setDashboardNativeLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "DashboardNativeLoading", z);
    }

    public void setExitNative(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "ExitNative", str);
    }

    public void setExitNativeLoading(boolean z) {
        // The stored key is "ExithNativeLoading", spelled differently from the method name, so a
        // reader must use that exact string to see this flag.
        PrefsWriter.putBoolean(this.prefs, "ExithNativeLoading", z);
    }

    public void setAppOpenLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "AppOpenLoading", z);
    }

    public void setMainNativeLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "MainNativeLoading", z);
    }

    public void setMainBannerLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "MainBannerLoading", z);
    }

    public void setAppOpen(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "AppOpen", str);
    }

    public void setFirstUserStart(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "FirstUserStart", z);
    }

    public void setAllUserStart(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "AllUserStart", z);
    }

    public void setStartNativeTop(Boolean bool) {
        // booleanValue() unboxes the argument, so passing a null Boolean throws
        // NullPointerException before any edit is started.
        this.prefs.edit().putBoolean("StartNativeTop", bool.booleanValue()).apply();
    }

    public void setTimeBaseInterstitial(String str) {
        // Stored under "setTimeBaseInterstitial"; the matching loading flag uses
        // "setTimeBaseInterstitialLoading", which isTimeBaseInterstitialLoading reads.
        PhrasesViewModelProvider.putString(this.prefs, "setTimeBaseInterstitial", str);
    }

    public void setTimeBaseAdTimerValue(int i) {
        this.prefs.edit().putInt("setTimeBaseAdTimerValue", i).apply();
    }

    public void setTimeBaseInterstitialLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "setTimeBaseInterstitialLoading", z);
    }

    public void setFirstClickInt(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "FirstClickInt", str);
    }

    public void setFirstClickIntLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "FirstClickIntLoading", z);
    }

    public void setCounterIntLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "CounterIntLoading", z);
    }

    public void setCounterInt(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "CounterInt", str);
    }

    public void setStartClick(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "StartClick", z);
    }

    public void setBtn(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "Btn", z);
    }

    public void setTimeBaseAd(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "setTimeBaseAd", z);
    }

    public void setLanguageName(String str) {
        // The key here starts lowercase ("languageName"), unlike most keys in this class, and must
        // be matched exactly by readers.
        PhrasesViewModelProvider.putString(this.prefs, "languageName", str);
    }

    public void setNativeButtonMain(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "NativeButtonMain", z);
    }

    public void setNativeButtonDashboard(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "NativeButtonDashboard", z);
    }

    public void setNativeButtonTra(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "NativeButtonTra", z);
    }

    public void setNativeButtonSplash(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "NativeButtonSplash", z);
    }

    public void setNativeButtonExit(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "NativeButtonExit", z);
    }

    public void setNativeButtonStart(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "NativeButtonStart", z);
    }

    public void setNativeButtonLang(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "NativeButtonLang", z);
    }

    public void setSplashIntAppOpen(int i) {
        // Key and method share the name "setSplashIntAppOpen", including the prefix.
        this.prefs.edit().putInt("setSplashIntAppOpen", i).apply();
    }

    public void setTimeBaseAdTimer(int i) {
        this.prefs.edit().putInt("setTimeBaseAdTimer", i).apply();
    }

    public void setSplashNativeBannerControl(int i) {
        this.prefs.edit().putInt("setSplashNativeBannerControl", i).apply();
    }

    public void setMainBannerControl(int i) {
        this.prefs.edit().putInt("MainBannerControl", i).apply();
    }

    public void setDashboardBannerControl(int i) {
        this.prefs.edit().putInt("DashboardBannerControl", i).apply();
    }

    public void setStartLangBannerNativeControl(int i) {
        // The key starts lowercase ("startLangBannerNativeControl"), unlike the method's
        // capitalised name.
        this.prefs.edit().putInt("startLangBannerNativeControl", i).apply();
    }

    public void setDashboardBanner(String str) {
        PhrasesViewModelProvider.putString(this.prefs, "DashboardBanner", str);
    }

    public void setDashboardBannerLoading(boolean z) {
        PrefsWriter.putBoolean(this.prefs, "DashboardBannerLoading", z);
    }

    public static AdPrefs getInstance(Context context) {
        // Lazy creation: only the Context from the first call is used; Contexts passed later are
        // ignored because instance is then non-null.
        if (instance == null) {
            instance = new AdPrefs(context);
        }
        return instance;
    }

    public AdPrefs(Context context) {
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE, and the file name comes from the app_name string, so
            // renaming that resource switches to a different preferences file.
            this.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0);
            // Both fields point to the same object, so a write through either is seen by reads
            // through the other.
            this.preferences = this.prefs;
        }
    }

    public boolean isTimeBaseInterstitialLoading() {
        // Returns false until setTimeBaseInterstitialLoading has stored a value; for example,
        // after setTimeBaseInterstitialLoading(true) this returns true.
        return this.prefs.getBoolean("setTimeBaseInterstitialLoading", false);
    }

    public boolean isAppPurchased() {
        // Returns false unless true has been stored under "isAppPurchased" in this file.
        return this.prefs.getBoolean("isAppPurchased", false);
    }

    /** getInstance under the name most callers use. */
    public static AdPrefs getPrefInstance(Context context) {
        // Delegates to getInstance, so both names return the same shared object.
        return getInstance(context);
    }

    /** isAppPurchased under the name HomeFragment uses. */
    public boolean isPremium() {
        // Delegates to isAppPurchased, so both read the same "isAppPurchased" key with a false
        // default.
        return isAppPurchased();
    }
}
