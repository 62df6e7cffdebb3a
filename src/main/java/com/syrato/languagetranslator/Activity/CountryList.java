/*
 * Shows a full-screen list of translation languages and sends the one the user taps back to the
 * calling activity. onCreate builds a fixed list of LanguageItem entries and hands it to
 * CountryAdapter. Unless one of the three isPurchased checks passes, it also loads a native
 * banner, preloads an interstitial and mixes native ads into the same list. A tap reaches
 * onItemSelected through CountryListener, which stores the code, name and list position in
 * PreferenceStore and then either returns the result at once or passes the result intent to
 * AdManager. The countries list is shared by the adapter, the click handler and the lifecycle
 * methods, which pause, resume and destroy any AdView entries in it.
 */
package com.syrato.languagetranslator.Activity;

import com.syrato.languagetranslator.adapter.CountryAdapter;
import shared.mobile.services.config.provider.ConfigProvider;
import com.syrato.languagetranslator.common.AdLoader;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.interfaces.CountryListener;
import com.syrato.languagetranslator.model.LanguageItem;
import com.syrato.languagetranslator.prefs.PreferenceStore;
import com.google.android.gms.ads.AdView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.facebook.ads.NativeAdLayout;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

/**
 * Acts as its own CountryListener, so adapter clicks and list updates come back into this
 * activity.
 */
public class CountryList extends BaseActivity implements CountryListener {
    public RecyclerView countryRecycler;
    public CountryAdapter countryAdapter;
    /**
     * Typed as Object so LanguageItem entries and ad objects can share one list; the positions
     * reported by the adapter index straight into it.
     */
    public ArrayList<Object> countries = new ArrayList<>();
    public PreferenceStore prefsHelper;
    /**
     * Copied from the "selection" extra (true when absent) and sent back unchanged in the result
     * intent.
     */
    public Boolean selectionEnabled;
    public ImageView backButton,removeAdsButton;
    public RelativeLayout adBackground;
    public AdLoader adLoader;
    public FrameLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    /**
     * Handles a tap on a language row by persisting the choice and then ending the screen, either
     * directly or through the interstitial path.
     */
    @Override
    public void onItemSelected(final int position, String name) {

        // The position must point at a LanguageItem; any other kind of entry at that index makes
        // this cast throw ClassCastException.
        final LanguageItem countryItem = (LanguageItem) countries.get(position);
        // The helper is fetched here on each tap, so prefsHelper is only set once a language has
        // been picked.
        prefsHelper = PreferenceStore.getInstance(this);
        prefsHelper.saveLanguageCode(countryItem.code);
        prefsHelper.saveLanguageName(countryItem.name);
        // remember the picked position for the list that is being edited
        if (MainActivity.selectingSource == true) {
            // MainActivity.selectingSource picks the key: for example, tapping Arabic at index 2
            // while it is true stores "2" under "data", and while it is false stores "2" under
            // "data1".
            SharedPreferences.Editor editor = prefsHelper.preferences.edit();
            editor.putString("data", String.valueOf(position));
            // commit writes synchronously, so the saved position is on disk before the result is
            // returned below.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = prefsHelper.preferences.edit();
            editor.putString("data1", String.valueOf(position));
            editor.commit();
        }
        // The caller reads the result through these three extra keys, spelled exactly as given
        // here.
        final Intent intent = new Intent();
        intent.putExtra("lanCoed",countryItem.code);
        intent.putExtra("lanName",countryItem.name);
        intent.putExtra("selection",selectionEnabled);
        // If any one of the three purchase checks passes, the result is set and the activity
        // closes at once, with no ad.
        if (lifetimeChecker.isPurchased(getString(R.string.remove)) || monthChecker.isPurchased(getString(R.string.remove_month)) || yearChecker.isPurchased(getString(R.string.remove_year))){
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        else {
            // On this path the intent is handed to AdManager, and this method itself calls neither
            // setResult nor finish.
            AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, intent, ConfigProvider.getInstance().getString("traOne_perm_language_sel"));
        }
    }
    /**
     * Sets up the window, ads, buttons and language list, in an order where each step uses views
     * or objects prepared before it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        // Defaults to true when the launching intent carries no "selection" extra.
        boolean selection = getIntent().getBooleanExtra("selection",true);
        selectionEnabled = selection;
        adContainer = findViewById(R.id.spadmob);
        adBackground = findViewById(R.id.ad_Background);
        nativeAdLayout = findViewById(R.id.facebookNative);

        // Created before loadBannerAd, which passes it the three ad views looked up just above.
        adLoader = new AdLoader();
        loadBannerAd();
        // Preloads the interstitial only for users without a purchase, under the same
        // "traOne_config_all_i" key that onItemSelected later passes to showInterstitial.
        if (!lifetimeChecker.isPurchased(getString(R.string.remove)) && !monthChecker.isPurchased(getString(R.string.remove_month)) && !yearChecker.isPurchased(getString(R.string.remove_year))){
            AdManager.instance.loadInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"),
                    this,
                    ConfigProvider.getInstance().getString("admob_interstitial1"),
                    ConfigProvider.getInstance().getString("traOne_facebook_all_i"));
        }
        countryRecycler = findViewById(R.id.rv);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip re-measuring itself.
        countryRecycler.setHasFixedSize(true);
        backButton = findViewById(R.id.back);
        removeAdsButton = findViewById(R.id.removeads);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The remove-ads button opens the purchase dialog rather than buying anything directly.
        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog(CountryList.this);
            }
        });

        // Order matters: the list is alphabetical and click positions saved under "data" and
        // "data1" are indices into it. Hausa uses code "ha" and Hawaiian uses "haw", so the two
        // map to different saved codes.
        countries.add(new LanguageItem("Amharic", "am", R.drawable.amharic));
        countries.add(new LanguageItem("Afrikaans", "af", R.drawable.african));
        countries.add(new LanguageItem("Arabic", "ar",R.drawable.saudia));
        countries.add(new LanguageItem("Armenian", "hy",R.drawable.armenian));
        countries.add(new LanguageItem("Azerbaijani", "az",R.drawable.azerbaijani));
        countries.add(new LanguageItem("Bangla", "bn", R.drawable.bangladesh));
        countries.add(new LanguageItem("Basque", "eu", R.drawable.basque));
        countries.add(new LanguageItem("Belarusian", "be", R.drawable.belarusian));
        countries.add(new LanguageItem("Bosnian", "bs", R.drawable.bosnia));
        countries.add(new LanguageItem("Bulgarian", "bg",R.drawable.bulgaria));
        countries.add(new LanguageItem("Burmese", "my",R.drawable.burmese));
        countries.add(new LanguageItem("Catalan", "ca",R.drawable.catalan));
        countries.add(new LanguageItem("Cebuano", "ceb",R.drawable.cebuano));
        countries.add(new LanguageItem("Chinese(Simp)", "zh-Hans",R.drawable.china));
        countries.add(new LanguageItem("Chinese(Trad)", "zh-TW",R.drawable.china));
        countries.add(new LanguageItem("Corsican", "co", R.drawable.corsican));
        countries.add(new LanguageItem("Croatian", "hr", R.drawable.cc));
        countries.add(new LanguageItem("Czech", "cs", R.drawable.czechrepublic));
        countries.add(new LanguageItem("Danish", "da", R.drawable.danish));
        countries.add(new LanguageItem("Dutch", "nl", R.drawable.dutchnetherland));
        countries.add(new LanguageItem("English", "en", R.drawable.us));
        countries.add(new LanguageItem("Esperanto", "eo", R.drawable.esperanto));
        countries.add(new LanguageItem("Estonian", "et", R.drawable.estonian));
        countries.add(new LanguageItem("Filipino", "tl", R.drawable.filipino));
        countries.add(new LanguageItem("Finnish", "fi", R.drawable.finnishfinland));
        countries.add(new LanguageItem("French", "fr", R.drawable.french));
        countries.add(new LanguageItem("Galician", "gl", R.drawable.galician));
        countries.add(new LanguageItem("Georgian", "ka", R.drawable.georgian));
        countries.add(new LanguageItem("German", "de", R.drawable.german));
        countries.add(new LanguageItem("Greek", "el", R.drawable.greek));
        countries.add(new LanguageItem("Gujarati", "gu", R.drawable.india));
        countries.add(new LanguageItem("Haitian Creole", "ht", R.drawable.haitiancreole));
        countries.add(new LanguageItem("Hausa", "ha", R.drawable.hausa));
        countries.add(new LanguageItem("Hawaiian", "haw", R.drawable.hawaiian));
        countries.add(new LanguageItem("Hebrew", "iw", R.drawable.hebrew));
        countries.add(new LanguageItem("Hindi", "hi", R.drawable.india));
        countries.add(new LanguageItem("Hmong", "hmn", R.drawable.hmong));
        countries.add(new LanguageItem("Hungarian", "hu", R.drawable.hungarian));
        countries.add(new LanguageItem("Icelandic", "is", R.drawable.icelandic));
        countries.add(new LanguageItem("Igbo", "ig", R.drawable.igbo));
        countries.add(new LanguageItem("Indonesian", "id", R.drawable.indonesian));
        countries.add(new LanguageItem("Irish", "ga", R.drawable.irish));
        countries.add(new LanguageItem("Italian", "it", R.drawable.italian));
        countries.add(new LanguageItem("Japanese", "ja", R.drawable.japan));
        countries.add(new LanguageItem("Javanese", "jv", R.drawable.javanese));
        countries.add(new LanguageItem("Kannada", "kn", R.drawable.india));
        countries.add(new LanguageItem("Kazakh", "kk", R.drawable.kazakh));
        countries.add(new LanguageItem("Khmer", "km", R.drawable.khmer));
        countries.add(new LanguageItem("Korean", "ko", R.drawable.southkorean));
        countries.add(new LanguageItem("Kurdish", "ku", R.drawable.kurdish));
        countries.add(new LanguageItem("Kyrgyz", "ky", R.drawable.kyrgyz));
        countries.add(new LanguageItem("Lao", "lo", R.drawable.lao));
        countries.add(new LanguageItem("Latin", "la", R.drawable.latin));
        countries.add(new LanguageItem("Latvian", "lv", R.drawable.latvian));
        countries.add(new LanguageItem("Lithuanian", "lt", R.drawable.lithuanian));
        countries.add(new LanguageItem("Luxembourgish", "lb", R.drawable.luxembourgish));
        countries.add(new LanguageItem("Macedonian", "mk", R.drawable.macedonian));
        countries.add(new LanguageItem("Malagasy", "mg", R.drawable.malagasy));
        countries.add(new LanguageItem("Malay", "ms", R.drawable.malaysia));
        countries.add(new LanguageItem("Malayalam", "ml", R.drawable.india));
        countries.add(new LanguageItem("Maltese", "mt", R.drawable.maltese));
        countries.add(new LanguageItem("Maori", "mi", R.drawable.maori));
        countries.add(new LanguageItem("Marathi", "mr", R.drawable.india));
        countries.add(new LanguageItem("Mongolian", "mn", R.drawable.mongolian));
        countries.add(new LanguageItem("Nepali", "ne", R.drawable.nepal));
        countries.add(new LanguageItem("Norwegian", "no", R.drawable.norway));
        countries.add(new LanguageItem("Nyanja", "ny", R.drawable.nyanja));
        countries.add(new LanguageItem("Pashto", "ps", R.drawable.afghanistan));
        countries.add(new LanguageItem("Persian", "fa", R.drawable.persian));
        countries.add(new LanguageItem("Polish", "pl", R.drawable.polish));
        countries.add(new LanguageItem("Portuguese", "pt", R.drawable.portuguese));
        countries.add(new LanguageItem("Punjabi", "pa", R.drawable.india));
        countries.add(new LanguageItem("Romanian", "ro", R.drawable.romania));
        countries.add(new LanguageItem("Russian", "ru", R.drawable.russia));
        countries.add(new LanguageItem("Samoan", "sm", R.drawable.samoa));
        countries.add(new LanguageItem("Scottish Gaelic", "gd", R.drawable.scottishgaelic));
        countries.add(new LanguageItem("Serbian", "sr", R.drawable.serbia));
        countries.add(new LanguageItem("Shona", "sn", R.drawable.shona));
        countries.add(new LanguageItem("Sindhi", "sd", R.drawable.pakistan));
        countries.add(new LanguageItem("Sinhala", "si", R.drawable.sinhala));
        countries.add(new LanguageItem("Slovak", "sk", R.drawable.slovakia));
        countries.add(new LanguageItem("Slovenian", "sl", R.drawable.nyanja));
        countries.add(new LanguageItem("Somali", "so", R.drawable.somalia));
        countries.add(new LanguageItem("Southern Sotho", "st", R.drawable.southernsotho));
        countries.add(new LanguageItem("Spanish", "es", R.drawable.spain));
        countries.add(new LanguageItem("Sundanese", "su", R.drawable.sun));
        countries.add(new LanguageItem("Swahili", "sw", R.drawable.swahili));
        countries.add(new LanguageItem("Swedish", "sv", R.drawable.swedish));
        countries.add(new LanguageItem("Tajik", "tg", R.drawable.tajik));
        countries.add(new LanguageItem("Tamil", "ta", R.drawable.india));
        countries.add(new LanguageItem("Telugu", "te", R.drawable.india));
        countries.add(new LanguageItem("Thai", "th", R.drawable.thai));
        countries.add(new LanguageItem("Turkish", "tr", R.drawable.turkish));
        countries.add(new LanguageItem("Ukrainian", "uk", R.drawable.ukrainian));
        countries.add(new LanguageItem("Urdu", "ur", R.drawable.pakistan));
        countries.add(new LanguageItem("Uzbek", "uz", R.drawable.uzbek));
        countries.add(new LanguageItem("Vietnamese", "vi", R.drawable.vietnamese));
        countries.add(new LanguageItem("Welsh", "cy", R.drawable.african));
        countries.add(new LanguageItem("Western Frisian", "fy", R.drawable.westernfrisian));
        countries.add(new LanguageItem("Xhosa", "xh", R.drawable.african));
        countries.add(new LanguageItem("Yiddish", "yi", R.drawable.yiddish));
        countries.add(new LanguageItem("Yorba", "yo", R.drawable.african));
        countries.add(new LanguageItem("Zulu","zu",R.drawable.african));

        // The adapter and layout manager are attached before insertNativeAds runs on the same
        // countries list object.
        countryAdapter = new CountryAdapter(this, countries, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        countryRecycler.setLayoutManager(linearLayoutManager);
        countryRecycler.setItemAnimator(new DefaultItemAnimator());
        countryRecycler.setAdapter(countryAdapter);
        // Repeats the same three purchase checks, so users who hold any of the three purchases get
        // a list with no ads.
        if (!lifetimeChecker.isPurchased(getString(R.string.remove)) && !monthChecker.isPurchased(getString(R.string.remove_month)) && !yearChecker.isPurchased(getString(R.string.remove_year))) {
            // place native ads between the language entries
            insertNativeAds(countries, 5, ConfigProvider.getInstance().getString("admob_native3"));
        }

    }
    /**
     * Builds a translucent, full-screen purchase dialog. Because setCancelable(false) is set, the
     * back key does not close it, and only the cross and continue buttons dismiss it.
     */
    public void showExitDialog(Activity activity){
        final Dialog dialog = new Dialog(activity,android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView lifetimeButton = dialog.findViewById(R.id.lifetime);
        ImageView yearlyButton = dialog.findViewById(R.id.yearly);
        ImageView monthlyButton = dialog.findViewById(R.id.monthly_n);
        ImageView cross = dialog.findViewById(R.id.cross);
        ImageView continueButton = dialog.findViewById(R.id.continue_w);

        dialog.show();
        // The three purchase buttons call the inherited purchase handlers and leave the dialog
        // open.
        lifetimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLifetimePurchase();
            }
        });
        yearlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onYearlyPurchase();
            }
        });
        monthlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMonthlyPurchase();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
    /**
     * The next three CountryListener callbacks have no effect on this screen.
     */
    @Override
    public void openTranslation(int position, String name) {

    }

    @Override
    public void shareQuote(int position, String name) {

    }

    @Override
    public void copyQuote(int position, String name) {

    }
    /**
     * Passes the new list to the adapter only. The countries field is not replaced, so
     * onItemSelected and the lifecycle ad loops still read the list built in onCreate.
     */
    @Override
    public void updateList(ArrayList<Object> countries) {
        countryAdapter.updateItems(countries);
    }

    /**
     * Finishes without calling setResult, so the caller gets RESULT_CANCELED and no preference is
     * written.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Destroys each AdView held in the list before the activity itself is torn down.
     */
    @Override
    public void onDestroy() {
        for (Object ad : countries){
            if (ad instanceof AdView){
                ((AdView) ad).destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Pauses each AdView in the list before passing the pause on to the superclass.
     */
    @Override
    public void onPause() {
        for (Object ad : countries){
            if (ad instanceof AdView){
                ((AdView) ad).pause();
            }
        }
        super.onPause();
    }

    /**
     * Resumes each AdView in the list, mirroring the pause loop above.
     */
    @Override
    public void onResume() {
        for (Object ad : countries){
            if (ad instanceof AdView){
                ((AdView) ad).resume();
            }
        }
        super.onResume();
    }


    /**
     * Called by onCreate for setContentView; because it is public and non-final, a subclass can
     * supply another layout that keeps the same view ids.
     */
    public int getLayoutId() {
        return R.layout.activity_spinner;
    }

    /**
     * Does nothing when any one of the three purchase checks passes; otherwise it asks adLoader to
     * fill the banner views found in onCreate.
     */
    public void loadBannerAd() {
        if (!lifetimeChecker.isPurchased(getString(R.string.remove)) && !monthChecker.isPurchased(getString(R.string.remove_month)) && !yearChecker.isPurchased(getString(R.string.remove_year))){
            adLoader.loadNativeAd(
                    ConfigProvider.getInstance().getString("traOne_config_all_n"),
                    adBackground,
                    this,
                    adContainer,
                    ConfigProvider.getInstance().getString("admob_native2"),
                    nativeAdLayout,
                    ConfigProvider.getInstance().getString("traOne_facebook_all_n"));

        }
    }

    /**
     * Static entry point that starts the lifetime purchase on the given CountryList instance.
     */
    public static void openLifetimePurchase(CountryList act) {
        act.onLifetimePurchase();
    }
}
