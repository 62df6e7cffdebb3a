/*
 * A dictionary lookup screen. The user picks a source and a target language on separate list
 * screens, types a word, and the search button sends a lookup over HTTP whose reply is handled by
 * DictionaryCallback. The chosen language codes are kept in static fields that onActivityResult
 * updates from the list screens' replies and that swapLanguages exchanges. Ads load in onCreate
 * only when the user owns none of the three remove-ads purchases. A counter makes every other
 * search also show an interstitial, and a purchase dialog passes each plan choice to
 * BaseActivity's purchase methods.
 */
package com.syrato.languagetranslator.Activity;


import android.app.Activity;
import shared.mobile.services.config.provider.ConfigProvider;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrato.languagetranslator.callback.DictionaryCallback;
import com.syrato.languagetranslator.common.AdLoader;
import com.syrato.languagetranslator.common.AdManager;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.interfaces.DictionaryApi;
import com.syrato.languagetranslator.network.ApiClient;
import com.syrato.languagetranslator.network.RequestInterceptor;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Dicitionary extends BaseActivity {

    // Instance variables
    public Button searchButton;
    public LinearLayout fromSpinner;
    public ImageView backButton;
    public RelativeLayout adBackground;
    public ImageView clearButton;
    public View separator;
    public TextView meaningView;
    public TextView articleView;
    public EditText searchInput;
    public TextView synonymView;
    public LinearLayout toSpinner;
    public FrameLayout adContainer;
    public NativeAdLayout nativeAdView;
    public static TextView fromLanguageView;
    /**
     * Static, so the chosen codes survive a new instance of this screen. Both codes start as "en",
     * so a search before any pick sends the pair "en-en".
     */
    public static String fromLanguageCode = "en";
    public ImageView removeAdsButton;
    public ImageView swapButton;
    /**
     * Reassigned in every onCreate, so it always points at the views of the newest instance.
     */
    public static TextView toLanguageView;
    public static String toLanguageCode = "en";
    /**
     * Written by hasSearchText with the raw, untrimmed input.
     */
    public String searchQuery;
    public AdLoader adHelper;
    /**
     * Alternates between 0 and 1. A search at 0 raises it to 1, and a search at 1 also shows an
     * interstitial and resets it, so searches 2, 4, 6 and so on show the ad.
     */
    public int retryCount = 0;
    public String lastQuery;
    /**
     * Only afterTextChanged acts. It keeps the clear button and the result views in step with the
     * input.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The input is trimmed here but not in hasSearchText. Input of only spaces hides the
            // clear button and results, yet still passes canSearch.
            if (searchInput.getText().toString().trim().equals("")) {
                meaningView.setVisibility(View.INVISIBLE);
                articleView.setVisibility(View.INVISIBLE);
                synonymView.setVisibility(View.INVISIBLE);
                clearButton.setVisibility(View.INVISIBLE);
            } else
                clearButton.setVisibility(View.VISIBLE);

        }
    };

    /**
     * Passed to setContentView in onCreate.
     */
    public int getLayoutId() {
        return R.layout.activity_dictionary;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(getLayoutId());
        adContainer = findViewById(R.id.dicadmob);
        adBackground = findViewById(R.id.ad_Background);
        nativeAdView = findViewById(R.id.facebookNative);

        adHelper = new AdLoader();
        FirebaseAnalytics.getInstance(this);
        // Owning any one of the lifetime, monthly or yearly products skips both the interstitial
        // preload and the native ad.
        if (!BaseActivity.lifetimeBilling.isPurchased(getString(R.string.remove)) && !BaseActivity.monthlyBilling.isPurchased(getString(R.string.remove_month)) && !BaseActivity.yearlyBilling.isPurchased(getString(R.string.remove_year))) {

            AdManager.instance.loadInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), this, ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"));
            adHelper.loadNativeAd(ConfigProvider.getInstance().getString("traOne_config_all_n"), adBackground, this, adContainer, ConfigProvider.getInstance().getString("admob_native2"), nativeAdView, ConfigProvider.getInstance().getString("traOne_facebook_all_n"));
        }
        meaningView =  findViewById(R.id.meanig);
        articleView = findViewById(R.id.artical);
        synonymView =  findViewById(R.id.synom);
        fromLanguageView = findViewById(R.id.langauge11);
        toLanguageView = findViewById(R.id.langauge21);
        searchInput =  findViewById(R.id.searchtext);
        searchButton = findViewById(R.id.Search);
        LinearLayout texttext = findViewById(R.id.texttext);
        backButton = findViewById(R.id.backdic);
        fromSpinner = findViewById(R.id.spinner11);
        toSpinner = findViewById(R.id.spinner21);
        removeAdsButton = (ImageView) findViewById(R.id.removeadsdic);

        swapButton =  (ImageView) findViewById(R.id.swaping1);

        clearButton = findViewById(R.id.cleardic);
            removeAdsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showExitDialog(Dicitionary.this);

                }
            });


            hasSearchText();
         clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchInput.getText().clear();
            }

        });
           swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swapLanguages();
            }
        });
           // Both pickers use request code 101. onActivityResult tells them apart by the
           // "selection" extra, which the picker sends back: true for the source language, false
           // for the target.
           fromSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent selectionScreen = new Intent(Dicitionary.this,
                        DicitonaryCountryListActivity.class);
                selectionScreen.putExtra("selection", true);
                startActivityForResult(selectionScreen, 101);

            }

        });
          // The target language comes from a different list screen class than the source language.
          toSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent selectionScreen = new Intent(Dicitionary.this,
                        DicitonaryCountryListFliter.class);
                selectionScreen.putExtra("selection", false);
                startActivityForResult(selectionScreen, 101);

            }

        });
         backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }

        });
          searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is checked before the network, so an empty search with no connection
                // shows only the "please enter your text" toast.
                if (canSearch(Dicitionary.this)) {
                    if (isNetworkAvailable()) {
                        // Every second search also shows an interstitial
                        if (retryCount == 1) {
                            // The language pair is built as source code, a dash, then target code,
                            // for example "en" and "fr" give "en-fr".
                            requestTranslation(Dicitionary.this,
                                    "YOUR_DICTIONARY_API_KEY",
                                    fromLanguageCode + "-" + toLanguageCode, searchInput.getText().toString());
                            // The lookup is enqueued before the ad is shown, so the request runs
                            // while the interstitial is up.
                            AdManager.instance.showInterstitial(ConfigProvider.getInstance().getString("traOne_config_all_i"), Dicitionary.this, ConfigProvider.getInstance().getString("admob_interestitial"), ConfigProvider.getInstance().getString("traOne_facebook_all_i"), ConfigProvider.getInstance().getString("traOne_perm_dic"));
                            retryCount = 0;
                        } else {
                            requestTranslation(Dicitionary.this,
                                    "YOUR_DICTIONARY_API_KEY",
                                    fromLanguageCode + "-" + toLanguageCode, searchInput.getText().toString());
                            retryCount++;
                        }
                    }
                    else
                        Toast.makeText(Dicitionary.this, "internet Connection failed", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(Dicitionary.this, "please enter your text", Toast.LENGTH_SHORT).show();
            }

        });
            // Registered after all other setup, so the clearing done by other handlers also
            // updates visibility through this watcher.
            searchInput.addTextChangedListener(searchWatcher);

    }


    /**
     * Swaps both the visible names and the codes so the two stay paired. It neither clears the
     * input nor starts a new search.
     */
    public void swapLanguages() {
        String fromLanguage = fromLanguageView.getText().toString();
        String toLanguage = toLanguageView.getText().toString();

        fromLanguageView.setText(toLanguage);
        toLanguageView.setText(fromLanguage);

        String fromCode = fromLanguageCode;
        fromLanguageCode = toLanguageCode;
        toLanguageCode = fromCode;
    }


    @Override
    public void updateList(ArrayList<Object> languages) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 is handled. A cancelled result or null data leaves the language
        // selection unchanged.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null) {
                    String lanName = data.getStringExtra("lanName");
                    String lanCoed = data.getStringExtra("lanCoed");

                    // If the extra is missing, the default true treats the reply as a
                    // source-language pick.
                    Boolean selection = data.getBooleanExtra("selection", true);
                    if (selection) {
                        fromLanguageCode = lanCoed;
                        fromLanguageView.setText(lanName);
                        fromLanguageView.setSelected(true);
                        // Only a new source language clears the input; picking a target keeps the
                        // typed word.
                        searchInput.getText().clear();
                    } else {
                        toLanguageCode = lanCoed;
                        toLanguageView.setText(lanName);
                        toLanguageView.setSelected(true);
                    }


                }
            }
        }
    }

    // Check for valid search
    public final boolean hasSearchText() {
        // Returns true for any non-empty text, including spaces only. canSearch relies on this
        // check before each lookup.
        searchQuery = searchInput.getText().toString();
        return !searchQuery.equalsIgnoreCase("");
    }

    // Check for valid search
    public static boolean canSearch(Dicitionary dicitionary) {
        // A static wrapper that the search click handler calls with this activity.
        return dicitionary.hasSearchText();
    }

    /**
     * Sends the dictionary lookup request; the callback handles the response
     */
    public static void requestTranslation(final Dicitionary activityContext, final String apiKey, final String langPair, final String txtToTranslate) {
        activityContext.getApplication();
        // At BODY level, the full request and response bodies are logged.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Both the read and connect timeouts are 500 seconds.
        httpClient.readTimeout(500L, TimeUnit.SECONDS);
        httpClient.addInterceptor(logging);
        httpClient.connectTimeout(500L, TimeUnit.SECONDS);
        httpClient.addInterceptor(new RequestInterceptor());
        // A new client is built on every call, but only the one from the first call is used,
        // because it is stored in the cached ApiClient.retrofit.
        final OkHttpClient noAuthHttpClient = httpClient.build();
        // Lazy, one-time setup in ApiClient's static fields. Every later lookup reuses the same
        // Retrofit and DictionaryApi instances.
        if (ApiClient.retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            // The base URL can be overridden by the "dictionary.url" system property; otherwise
            // the fixed default is used.
            retrofitBuilder.baseUrl(System.getProperty("dictionary.url", "https://dictionary.yandex.net/"));
            retrofitBuilder.client(noAuthHttpClient);
            // The scalars converter passes the response through as a plain value such as a String,
            // rather than parsing JSON.
            retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
            ApiClient.retrofit = retrofitBuilder.build();
            ApiClient.api = ApiClient.retrofit.create(DictionaryApi.class);
        }
        // enqueue runs the call asynchronously. DictionaryCallback gets the activity so it can
        // show the result.
        ApiClient.api.lookup(apiKey, langPair, txtToTranslate).enqueue(new DictionaryCallback(activityContext));
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. Only the cross and continue
     * buttons close it; the purchase buttons leave it open.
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
                // The lifetime purchase goes through the static handleExit, unlike the yearly and
                // monthly buttons, which call their purchase methods directly.
                handleExit(Dicitionary.this);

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

    /**
     * Starts the lifetime purchase flow on the given activity.
     */
    public static void handleExit(Dicitionary dicitionary) {

        dicitionary.purchaseLifetime();
    }


}
