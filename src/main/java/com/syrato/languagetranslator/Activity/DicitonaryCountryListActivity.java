/*
 * A language picker for the dictionary screen. It shows a fixed list of nine languages in a
 * RecyclerView. Tapping one saves its code and name in PreferenceStore and builds a result intent
 * that also carries back the caller's "selection" flag, then hands the intent to
 * AdManager.showInterstitialForResult. Without a remove-ads purchase it loads a native banner and
 * an interstitial, and calls loadNativeAds on the list. The lifecycle methods therefore pause,
 * resume and destroy any AdView entries in that list.
 */
package com.syrato.languagetranslator.Activity;

import com.google.android.gms.ads.AdView;
import shared.mobile.services.config.provider.ConfigProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.facebook.ads.NativeAdLayout;
import com.syrato.languagetranslator.adapter.CountryAdapter;
import com.syrato.languagetranslator.common.AdLoader;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.interfaces.CountryListener;
import com.syrato.languagetranslator.model.LanguageItem;
import com.syrato.languagetranslator.prefs.PreferenceStore;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

public class DicitonaryCountryListActivity extends BaseActivity implements CountryListener {

    // Instance variables
    public Boolean selection;
    public RecyclerView countryList;
    public ImageView backButton;
    public NativeAdLayout nativeAdView;
    /**
     * Holds LanguageItem entries and, without remove-ads, native ad objects inserted
     * by loadNativeAds. Code that reads this list must check the type of each element.
     */
    public ArrayList<Object> languages = new ArrayList<>();
    public CountryAdapter adapter;
    public RelativeLayout adBackground;
    public PreferenceStore prefs;
    public ImageView removeAdsButton;
    public AdLoader adHelper;
    public FrameLayout adContainer;

    public int getLayoutId() {
        return R.layout.activity_dicitonary_country_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(getLayoutId());
        selection = getIntent().getBooleanExtra("selection", true);
        adContainer = findViewById(R.id.dicadmob);
        adBackground = findViewById(R.id.ad_Background);
        nativeAdView = findViewById(R.id.facebookNative);
        adHelper = new AdLoader();
        // Ads are skipped if any one of the three remove-ads purchases is owned.
        if (!BaseActivity.lifetimeBilling.isPurchased(getString(R.string.remove)) && !BaseActivity.monthlyBilling.isPurchased(getString(R.string.remove_month)) && !BaseActivity.yearlyBilling.isPurchased(getString(R.string.remove_year))) {
            adHelper.loadNativeAd(ConfigProvider.getInstance().getString("traOne_config_all_n"), adBackground, this, adContainer, ConfigProvider.getInstance().getString("admob_native2"), nativeAdView, ConfigProvider.getInstance().getString("traOne_facebook_all_n"));
            AdManager.instance.loadInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interstitial1"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"));
        }
        countryList = findViewById(R.id.countryrv);
        backButton = findViewById(R.id.back1);
        removeAdsButton = (ImageView) findViewById(R.id.removeads);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        removeAdsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showExitDialog(DicitonaryCountryListActivity.this);
            }
        });

        // The order added here is the display order; adapter positions index into this list.
        languages.add(new LanguageItem("English", "en", R.drawable.us));
        languages.add(new LanguageItem("French", "fr", R.drawable.french));
        languages.add(new LanguageItem("German", "de", R.drawable.german));
        languages.add(new LanguageItem("Italian", "it", R.drawable.italian));
        languages.add(new LanguageItem("Polish", "pl", R.drawable.polish));
        languages.add(new LanguageItem("Russian", "ru", R.drawable.russia));
        languages.add(new LanguageItem("Spanish", "es", R.drawable.spain));
        languages.add(new LanguageItem("Turkish", "tr", R.drawable.turkish));
        languages.add(new LanguageItem("Ukrainian", "uk", R.drawable.ukrainian));


        // Create an adapter for the RecyclerView
        adapter = new CountryAdapter(this, languages, this);

        // Set up the RecyclerView
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        countryList.setLayoutManager(mLayoutManager);
        countryList.setItemAnimator(new DefaultItemAnimator());
        countryList.setAdapter(adapter);
        if (!BaseActivity.lifetimeBilling.isPurchased(getString(R.string.remove)) && !BaseActivity.monthlyBilling.isPurchased(getString(R.string.remove_month)) && !BaseActivity.yearlyBilling.isPurchased(getString(R.string.remove_year))) {
            // Runs after the adapter is attached. Ad entries change the list through updateList,
            // which passes the new list to the adapter.
            loadNativeAds(languages, 1, ConfigProvider.getInstance().getString("admob_native3"));
        }
    }

    /**
     * Starts the lifetime purchase flow for the given picker.
     */
    public static void handleExit(DicitonaryCountryListActivity dicitonaryCountryListActivity) {
        dicitonaryCountryListActivity.purchaseLifetime();

    }

    @Override
    public void onItemSelected(int position, String Settings) {
        // The position must index a LanguageItem; for an ad entry the cast throws
        // ClassCastException.
        LanguageItem language = (LanguageItem) languages.get(position);
        prefs = PreferenceStore.getInstance(this);
        // The same preference keys are overwritten whether the pick is for the source or the
        // target language.
        prefs.saveLanguageCode(language.code);
        prefs.saveLanguageName(language.name);
        Intent intent = new Intent();
        // The extra keys "lanCoed" and "lanName" must match the ones Dicitionary.onActivityResult
        // reads.
        intent.putExtra("lanCoed", language.code);
        intent.putExtra("lanName", language.name);
        intent.putExtra("selection", selection);
        AdManager.instance.showInterstitialForResult(ConfigProvider.getInstance().getString("traOne_config_all_i"), DicitonaryCountryListActivity.this, intent, ConfigProvider.getInstance().getString("traOne_perm_language_sel"));



    }

    @Override
    public void openTranslation(int position, String Settings) {
    }

    @Override
    public void shareQuote(int position, String Settings) {
    }


    @Override
    public void copyQuote(int position, String Settings) {

    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED, so its language stays as it
     * was.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onDestroy() {
        // Ad views in the list are destroyed before the activity tears down. Non-ad entries are
        // skipped by the instanceof check.
        for (Object lang : languages) {
            if (lang instanceof AdView)
                ((AdView) lang).destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Pauses AdView entries so they stop work while the screen is hidden.
        for (Object lang : languages) {
            if (lang instanceof AdView)
                ((AdView) lang).pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes AdView entries before the rest of the resume work.
        for (Object lang : languages) {
            if (lang instanceof AdView)
                ((AdView) lang).resume();
        }
        super.onResume();
    }

    @Override
    public void updateList(ArrayList<Object> updated) {
        adapter.updateItems(updated);

    }
    /**
     * The same purchase dialog as on the dictionary screen. It cannot be cancelled, and only the
     * cross and continue buttons close it.
     */
    public void showExitDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity,  android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setFlags(1024, 1024);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
        dialog.getWindow().setLayout(-1, -1);
        ImageView lifetime = dialog.findViewById(R.id.lifetime);
        ImageView yearly= dialog.findViewById(R.id.yearly);
        ImageView monthly=dialog.findViewById(R.id.monthly_n);
        ImageView cross=dialog.findViewById(R.id.cross);
        ImageView continueButton=dialog.findViewById(R.id.continue_w);
        dialog.show();

        lifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleExit(DicitonaryCountryListActivity.this);

            }
        });

        yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseYearly();
            }
        });
        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseMonthly();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


}
