/*
 * Shows a grid of language rows and records the user's choice. In onCreate it reads the stored
 * language name and code from ConfigProvider, loads interstitial and banner ads unless an
 * ad-removal product is owned, registers this activity as the click listener of every row, and
 * highlights the row matching the stored name. A row tap in onClick writes popup=false, passes an
 * ActivityNavigation intent to AdManager's interstitial, and finishes the activity. It then
 * switches the app Resources locale and saves the display name under "Language" in
 * PreferenceStore, and the code and name under lamgcode and lamgname in ConfigProvider. The back
 * key and the back icon instead write popup=true and open ActivityNavigation directly, with no ad.
 */
package com.syrato.languagetranslator.Activity;

import com.syrato.languagetranslator.common.AdManager;
import shared.mobile.services.config.provider.ConfigProvider;
import shared.ads.mediation.loader.BannerAdLoader;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.prefs.PreferenceStore;
import com.syrato.languagetranslator.common.Outline;
import com.prefstore.AdsInitializer;
import com.prefstore.RemoteConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.Locale;

public class Langauge extends Activity implements View.OnClickListener {
    public Context context = this;
    public RelativeLayout englishLayout;
    public PreferenceStore preferenceHelper;
    public RelativeLayout japaneseLayout;
    public RelativeLayout russianLayout;
    public RelativeLayout bangladeshLayout;
    public RelativeLayout spanishLayout;
    public RelativeLayout thaiLayout;
    public RelativeLayout hindiLayout;
    public RelativeLayout germanLayout;
    public RelativeLayout dutchLayout;
    public RelativeLayout frenchLayout;
    public RelativeLayout indonesianLayout;
    /**
     * Locale working objects, refetched from the context's Resources on every row tap before the
     * locale is changed.
     */
    public Configuration configuration3;
    public DisplayMetrics dummyMetricst3;
    public ImageView lang;
    public Resources resources3;
    /**
     * Stored language name read once in onCreate and compared by highlightSelectedLanguage; clicks
     * write the new name to preferences, not to this field.
     */
    public String lamgname;
    public FrameLayout frameLayout, facebookLayout;


    @Override
    public void onBackPressed() {
        // Back writes popup=true, unlike a language pick, which writes false, so
        // ActivityNavigation can tell how this screen was left.
        ConfigProvider.getInstance().preferences.edit().putBoolean("popup", true).apply();
        startActivity(new Intent(this, ActivityNavigation.class));
        finish();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        // Read before setContentView so the highlight step at the end of onCreate can use it.
        lamgname = ConfigProvider.getInstance().getString("lamgname");
        String lang_code = ConfigProvider.getInstance().getString("lamgcode");
        Log.d("lamgname", lamgname);
        Log.d("lamgname", lang_code);
        // Must follow requestWindowFeature, because window features cannot be requested once
        // content is set.
        setContentView(R.layout.activity_langauge);


        AdsInitializer.initialize(getApplicationContext());
        this.lang = (ImageView) findViewById(R.id.backlan);

        this.frameLayout = findViewById(R.id.frameLayout);
        facebookLayout = findViewById(R.id.FacebookFrame);

        // Same rule as elsewhere: ads load only if none of the lifetime, monthly or yearly removal
        // products is purchased.
        if (!BaseActivity.lifetimeBilling.isPurchased(getString(R.string.remove)) && !BaseActivity.monthlyBilling.isPurchased(getString(R.string.remove_month)) && !BaseActivity.yearlyBilling.isPurchased(getString(R.string.remove_year))) {
            AdManager.instance.loadInterstitial(
                    ConfigProvider.getInstance().getString("traOne_config_all_i"),
                    this,
                    ConfigProvider.getInstance().getString("admob_interstitial1"),
                    ConfigProvider.getInstance().getString("traOne_facebook_all_i"));
            // Width in dp for the adaptive banner: for example 720 px at density 2.0 gives 360 dp.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            BannerAdLoader.instance.loadBanner(ConfigProvider.getInstance().getString("traOne_config_all_b"),
                    this, facebookLayout,
                    ConfigProvider.getInstance().getString("traOne_facebook_all_b"),
                    AdSize.BANNER_HEIGHT_50, frameLayout, ConfigProvider.getInstance().getString("admob_bannerrectangle"),
                    com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                            (int) (metrics.widthPixels / metrics.density)));
        }

        // Must run before the first-launch block and highlightSelectedLanguage, which set
        // backgrounds on these row fields and would throw NullPointerException if they were still
        // null.
        initLanguageViews();

        // Assigned after the rows get their listeners, which is enough because click callbacks
        // only arrive after onCreate returns.
        this.preferenceHelper = PreferenceStore.getInstance(this.context);

        this.lang.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Same result as onBackPressed: popup=true and a direct jump to ActivityNavigation
                // without an interstitial.
                ConfigProvider.getInstance().preferences.edit().putBoolean("popup", true).apply();
                Intent intent = new Intent(Langauge.this, ActivityNavigation.class);
                startActivity(intent);
                finish();
            }
        });


        // On the first launch English is marked and the flag "ll" is stored
        SharedPreferences sh = (PreferenceStore.getInstance(getApplicationContext())).preferences;
        // A missing preferences object is treated like a first launch.
        boolean val = sh != null ? sh.getBoolean("ll", false) : false;
        if (!val) {

            // On the first launch English gets the bcccc background, and the flag keeps this from
            // happening again; highlightSelectedLanguage can still give a row the buttonbackground
            // afterwards.
            englishLayout.setBackgroundResource(R.drawable.bcccc);
            SharedPreferences.Editor editor = PreferenceStore.getInstance(getApplicationContext()).preferences.edit();
            editor.putBoolean("ll", true);
            // commit writes synchronously, so the flag is saved before onCreate continues.
            editor.commit();
        }
        highlightSelectedLanguage();

    }


    /**
     * Shared handler for every language row registered in initLanguageViews; the view id chooses
     * the locale code and display name.
     */
    @Override
    public void onClick(View v) {

        ConfigProvider.getInstance().preferences.edit().putBoolean("popup", false).apply();
        Intent intent = new Intent(Langauge.this, ActivityNavigation.class);

        // The intent goes to AdManager instead of startActivity, so moving to ActivityNavigation
        // depends on that call.
        AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, intent, false,
                ConfigProvider.getInstance().getString("admob_interestitial"),
                ConfigProvider.getInstance().getString("traOne_facebook_all_i"),
                ConfigProvider.getInstance().getString("traOne_perm_language_sel"));


        // finish only schedules the activity to close; the rest of this method still runs, so the
        // preference writes below still happen.
        finish();

        // Defaults used only by the default branch: a view id not listed below stores the Russian
        // code and name.
        String lang_code = "ru";
        String lang_name = "Russian";
        SharedPreferences.Editor editor;
        switch (v.getId()) {
            // Each case follows the same steps: set the locale on the current Configuration, apply
            // it with updateConfiguration so resources load in the new language, then save the
            // name and code.
            case R.id.bn: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "bn";
                lang_name = "Bangladesh";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);

                SharedPreferences.Editor editor3 = this.preferenceHelper.preferences.edit();
                editor3.putString("Language", lang_name);
                // "Language" is written with commit, which is synchronous, while lamgname below
                // uses apply, which writes in the background.
                editor3.commit();

                // The helper's return value is cast to RemoteConfig, so it must return one or a
                // ClassCastException follows; its preferences editor then stores lamgname
                // alongside the lamgcode it was given.
                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            case R.id.de: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "de";
                lang_name = "German";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor2 = this.preferenceHelper.preferences.edit();
                editor2.putString("Language", lang_name);
                editor2.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            // English: code "en", name "English".
            case R.id.en: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "en";
                lang_name = "English";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor4 = this.preferenceHelper.preferences.edit();
                editor4.putString("Language", lang_name);
                editor4.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            case R.id.es: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "es";
                lang_name = "Spanish";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor5 = this.preferenceHelper.preferences.edit();
                editor5.putString("Language", lang_name);
                editor5.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            case R.id.fr: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "fr";
                lang_name = "French";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor6 = this.preferenceHelper.preferences.edit();
                editor6.putString("Language", "french");
                editor6.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            case R.id.hi: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "hi";
                lang_name = "Hindi";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor7 = this.preferenceHelper.preferences.edit();
                editor7.putString("Language", "Hindi");
                editor7.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            // Uses "in", the older ISO 639 code for Indonesian that java.util.Locale has long used
            // in place of "id".
            case R.id.id: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "in";
                lang_name = "Indonesian";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor8 = this.preferenceHelper.preferences.edit();
                editor8.putString("Language", "Indonesian");
                editor8.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            // The row with id it sets the Thai code "th" and lamgname "Thai".
            case R.id.it: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "th";
                lang_name = "Thai";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor9 = this.preferenceHelper.preferences.edit();
                editor9.putString("Language", "Italian");
                editor9.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            case R.id.ja: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "ja";
                lang_name = "Japanese";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor10 = this.preferenceHelper.preferences.edit();
                editor10.putString("Language", "Japanese");
                editor10.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            case R.id.nl: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "nl";
                lang_name = "Dutch";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor11 = this.preferenceHelper.preferences.edit();
                editor11.putString("Language", "Dutch");
                editor11.commit();

                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }
            // Russian: the same values as the defaults.
            case R.id.ru: {
                this.resources3 = this.context.getResources();
                this.dummyMetricst3 = this.resources3.getDisplayMetrics();
                this.configuration3 = this.resources3.getConfiguration();
                lang_code = "ru";
                lang_name = "Russian";
                this.configuration3.setLocale(new Locale(lang_code));
                this.resources3.updateConfiguration(this.configuration3, this.dummyMetricst3);
                SharedPreferences.Editor editor12 = this.preferenceHelper.preferences.edit();
                editor12.putString("Language", lang_name);
                editor12.commit();


                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
                break;
            }

            // Only the config pair is written here; the locale and the "Language" entry are left
            // as they were.
            default: {
                editor = ((RemoteConfig) Outline.putStringAndGetConfig(ConfigProvider.getInstance().preferences, "lamgcode", lang_code)).preferences.edit();
                editor.putString("lamgname", lang_name).apply();
            }
        }


    }


    /**
     * Gives the buttonbackground to the row whose name equals lamgname; the else-if chain
     * highlights at most one row.
     */
    public void highlightSelectedLanguage() {
        // Matching is exact and case-sensitive, so a name not listed here leaves every row without
        // a highlight; both "Italian" and "Thai" light the row with id it.
        if (this.lamgname.equals("Dutch"))
            dutchLayout.setBackgroundResource(R.drawable.buttonbackground);
        else if (this.lamgname.equals("English"))
            englishLayout.setBackgroundResource(R.drawable.buttonbackground);
        else if (this.lamgname.equals("French"))
            frenchLayout.setBackgroundResource(R.drawable.buttonbackground);
        else if (this.lamgname.equals("German"))
            germanLayout.setBackgroundResource(R.drawable.buttonbackground);

        else if (this.lamgname.equals("Hindi"))
            hindiLayout.setBackgroundResource(R.drawable.buttonbackground);
        else if (this.lamgname.equals("Italian"))
            thaiLayout.setBackgroundResource(R.drawable.buttonbackground);

        else if (this.lamgname.equals("Japanese"))
            japaneseLayout.setBackgroundResource(R.drawable.buttonbackground);

        else if (this.lamgname.equals("Russian"))
            russianLayout.setBackgroundResource(R.drawable.buttonbackground);

        else if (this.lamgname.equals("Bangladesh"))
            bangladeshLayout.setBackgroundResource(R.drawable.buttonbackground);
        else if (this.lamgname.equals("Indonesian"))
            indonesianLayout.setBackgroundResource(R.drawable.buttonbackground);
        else if (this.lamgname.equals("Spanish"))
            spanishLayout.setBackgroundResource(R.drawable.buttonbackground);
        else if (this.lamgname.equals("Thai"))
            thaiLayout.setBackgroundResource(R.drawable.buttonbackground);


    }


    /**
     * Binds the eleven language rows and routes each of their clicks to onClick; it needs
     * setContentView to have run first, or findViewById returns null.
     */
    public void initLanguageViews() {
        spanishLayout = (RelativeLayout) findViewById(R.id.es);
        spanishLayout.setOnClickListener(this);
        bangladeshLayout = (RelativeLayout) findViewById(R.id.bn);
        bangladeshLayout.setOnClickListener(this);
        indonesianLayout = findViewById(R.id.id);
        indonesianLayout.setOnClickListener(this);
        // The row with id it is kept in thaiLayout, matching the Thai code set for it in onClick.
        thaiLayout = findViewById(R.id.it);
        thaiLayout.setOnClickListener(this);
        englishLayout = (RelativeLayout) findViewById(R.id.en);
        englishLayout.setOnClickListener(this);
        russianLayout = (RelativeLayout) findViewById(R.id.ru);
        russianLayout.setOnClickListener(this);
        japaneseLayout = (RelativeLayout) findViewById(R.id.ja);
        japaneseLayout.setOnClickListener(this);
        hindiLayout = (RelativeLayout) findViewById(R.id.hi);
        hindiLayout.setOnClickListener(this);
        germanLayout = (RelativeLayout) findViewById(R.id.de);
        germanLayout.setOnClickListener(this);
        dutchLayout = (RelativeLayout) findViewById(R.id.nl);
        dutchLayout.setOnClickListener(this);
        frenchLayout = (RelativeLayout) findViewById(R.id.fr);
        frenchLayout.setOnClickListener(this);
    }


}
