/*
 * Shows the target languages offered for the dictionary, picked from the source code in
 * Dicitionary.fromLanguageCode, and returns the chosen one to the caller. onCreate reads the
 * "selection" extra and loads an interstitial unless a remove-ads product is owned. It then fills
 * items, binds a CountryAdapter whose callbacks land in onItemSelected, and adds a native ad under
 * the same check. On a pick, the code and name are saved to PreferenceStore and handed, in an
 * Intent, to AdManager.adProvider.showWithIntent. The lifecycle overrides pause, resume and
 * destroy any AdView found in items.
 */
package com.syrato.languagetranslator.Activity;

import com.prefstore.RemoteConfig;
import shared.mobile.services.config.provider.ConfigProvider;
import com.syrato.languagetranslator.adapter.CountryAdapter;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.interfaces.CountryListener;
import com.syrato.languagetranslator.model.LanguageItem;
import com.syrato.languagetranslator.prefs.PreferenceStore;
import app.util.text.helper.TextHelper;
import com.google.android.gms.ads.AdView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

/**
 * Of the CountryListener callbacks, only updateList and onItemSelected do work here;
 * openTranslation, shareQuote and copyQuote are left empty.
 */
public class DicitonaryCountryListFliter extends BaseActivity implements CountryListener {
    public CountryAdapter adapter;
    public PreferenceStore langStore;
    /**
     * Backing list passed to the adapter and to loadNativeAd; the index given to onItemSelected is
     * read from this list.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public RecyclerView countryrv;
    public ImageView back1;
    public ImageView removeads;
    /**
     * Copied from the launching intent and put back, unchanged, into the result intent.
     */
    public Boolean selection;

    public int getLayoutResId() {
        return R.layout.filterlistdic;
    }

    @Override
    public void updateList(ArrayList<Object> list) {
        // Only the adapter's list is replaced; items keeps its old contents, so indexes later
        // passed to onItemSelected are still looked up in items.
        this.adapter.setItems(list);
    }

    @Override
    public void onItemSelected(int selectedId, String name) {
        // selectedId must point at a LanguageItem in items; any other entry at that index makes
        // the cast throw.
        LanguageItem item = (LanguageItem) this.items.get(selectedId);
        // The choice is saved to preferences before the intent is built, so it is stored even if
        // the ad step never delivers the intent.
        this.langStore = PreferenceStore.from(this);
        this.langStore.saveCode(item.code);
        this.langStore.saveName(item.name);
        Intent intent = new Intent();
        // Receivers must read these exact keys, "lanCoed" and "lanName", including their spelling.
        intent.putExtra("lanCoed", item.code);
        intent.putExtra("lanName", item.name);
        intent.putExtra("selection", this.selection);
        // The selection is handed back once the ad step has finished
        AdManager.adProvider.showWithIntent(ConfigProvider.getInstance().getValue("traOne_config_all_i"), this, intent, ConfigProvider.getInstance().getValue("traOne_perm_language_sel"));
    }

    @Override
    public void openTranslation(int pos, String code) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
            setContentView(getLayoutResId());
        // When the extra is absent the default is true.
        this.selection = Boolean.valueOf(getIntent().getBooleanExtra("selection", true));
            // Ads load only when none of the lifetime, monthly or yearly remove-ads products is
            // purchased; owning any one of them skips the interstitial.
            if (!lifetimePurchase.isPurchased(getString(R.string.remove)) && !monthlyPurchase.isPurchased(getString(R.string.remove_month)) && !yearlyPurchase.isPurchased(getString(R.string.remove_year))) {
            AdManager.adProvider.loadInterstitial(ConfigProvider.getInstance().getValue("traOne_config_all_i"), this, ConfigProvider.getInstance().getValue("admob_interstitial1"), ConfigProvider.getInstance().getValue("traOne_facebook_all_i"));
        }
        this.countryrv = (RecyclerView) findViewById(R.id.countryrv);
        this.back1 = (ImageView) findViewById(R.id.back1);
        this.removeads = (ImageView) findViewById(R.id.removeads);
        this.back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DicitonaryCountryListFliter.this.onBackPressed();
            }
        });
        this.removeads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DicitonaryCountryListFliter.this.showExitDialog((Activity) DicitonaryCountryListFliter.this);
            }
        });
        // Branches are tested in order with contains, so the first match wins. For example, "ru"
        // fails every earlier test and gets nine entries. A code that matches no branch leaves
        // items empty, and the list then shows nothing.
        if (Dicitionary.fromLanguageCode.contains("en")) {
            TextHelper.addLanguage("English", "en", R.drawable.us, this.items);
            TextHelper.addLanguage("French", "fr", R.drawable.french, this.items);
            TextHelper.addLanguage("German", "de", R.drawable.german, this.items);
            TextHelper.addLanguage("Italian", "it", R.drawable.italian, this.items);
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
            TextHelper.addLanguage("Spanish", "es", R.drawable.spain, this.items);
            TextHelper.addLanguage("Turkish", "tr", R.drawable.turkish, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("pl")) {
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("uk")) {
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("de")) {
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
            TextHelper.addLanguage("English", "en", R.drawable.us, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("fr")) {
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
            TextHelper.addLanguage("English", "en", R.drawable.us, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("es")) {
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
            TextHelper.addLanguage("English", "en", R.drawable.us, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("it")) {
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
            TextHelper.addLanguage("English", "en", R.drawable.us, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("tr")) {
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
            TextHelper.addLanguage("English", "en", R.drawable.us, this.items);
        } else if (Dicitionary.fromLanguageCode.contains("ru")) {
            TextHelper.addLanguage("English", "en", R.drawable.us, this.items);
            TextHelper.addLanguage("French", "fr", R.drawable.french, this.items);
            TextHelper.addLanguage("German", "de", R.drawable.german, this.items);
            TextHelper.addLanguage("Italian", "it", R.drawable.italian, this.items);
            TextHelper.addLanguage("Polish", "pl", R.drawable.polish, this.items);
            TextHelper.addLanguage("Russian", "ru", R.drawable.russia, this.items);
            TextHelper.addLanguage("Spanish", "es", R.drawable.spain, this.items);
            TextHelper.addLanguage("Turkish", "tr", R.drawable.turkish, this.items);
            TextHelper.addLanguage("Ukrainian", "uk", R.drawable.ukrainian, this.items);
        }
        // The adapter is built after items is filled and shares that same list instance.
        this.adapter = new CountryAdapter(this, this.items, this);
        LinearLayoutManager llMAnaGer = new LinearLayoutManager(getApplicationContext());
        this.countryrv.setLayoutManager(llMAnaGer);
        this.countryrv.setItemAnimator(new DefaultItemAnimator());
        this.countryrv.setAdapter(this.adapter);
            // Runs after the adapter is attached, under the same three-purchase check as the
            // interstitial in onCreate.
            if (!lifetimePurchase.isPurchased(getString(R.string.remove)) && !monthlyPurchase.isPurchased(getString(R.string.remove_month)) && !yearlyPurchase.isPurchased(getString(R.string.remove_year))) {
            loadNativeAd(this.items, 1, ConfigProvider.getInstance().getValue("admob_native3"));
        }
    }

    /**
     * Builds a full-screen offer dialog. Lifetime runs runExitAction, yearly and monthly start
     * their purchase flows, and cross and continue only dismiss it.
     */
    public void showExitDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(1);
        dialog.getWindow().setFlags(1024, 1024);
        // Back and outside touches cannot close the dialog, so cross and continue are the only
        // buttons that dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
            dialog.getWindow().setLayout(-1, -1);
        ImageView lifetime = (ImageView) dialog.findViewById(R.id.lifetime);
        ImageView yearly = (ImageView) dialog.findViewById(R.id.yearly);
        ImageView monthly_n = (ImageView) dialog.findViewById(R.id.monthly_n);
        ImageView cross = (ImageView) dialog.findViewById(R.id.cross);
        ImageView continue_w = (ImageView) dialog.findViewById(R.id.continue_w);
        dialog.show();
        lifetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runExitAction(DicitonaryCountryListFliter.this);
            }
        });
        yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DicitonaryCountryListFliter.this.purchaseYearly();
            }
        });
        monthly_n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DicitonaryCountryListFliter.this.purchaseMonthly();
            }
        });
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        continue_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly without the default Back handling.
        finish();
    }

    /**
     * Static helper used by the lifetime button; it just calls exitApp on the given activity.
     */
    public static void runExitAction(DicitonaryCountryListFliter splashActivity) {
        splashActivity.exitApp();
    }

    @Override
    public void shareQuote(int pos, String text) {
    }

    @Override
    public void copyQuote(int pos, String text) {
    }

    @Override
    public void onDestroy() {
        // Items that are AdView instances get a lifecycle call before the activity is torn down; all
        // other items are skipped.
        for (Object item2 : this.items) {
            if (item2 instanceof AdView) {
                ((AdView) item2).destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        for (Object item2 : this.items) {
            if (item2 instanceof AdView) {
                ((AdView) item2).pause();
            }
        }
        // AdView items are paused before the superclass pause runs.
        super.onPause();
    }

    @Override
    public void onResume() {
        for (Object item2 : this.items) {
            if (item2 instanceof AdView) {
                ((AdView) item2).resume();
            }
        }
        // AdView items are resumed before the superclass resume runs.
        super.onResume();
    }
}
