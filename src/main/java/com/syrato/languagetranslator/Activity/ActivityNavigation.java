/*
 * Runs the app's dashboard screen. Before inflating the layout it applies a language code taken
 * from remote config to the resources. Unless one of the three remove-ads purchases is owned, it
 * preloads interstitial, native and banner ads and counts visits in ConfigProvider's preferences
 * to decide when to show the purchase dialog; that count persists across launches. Most dashboard
 * tiles hand an intent to the shared AdManager, which may show an interstitial before starting the
 * target screen. A left navigation drawer, with this class as its item listener, offers share,
 * rate, an ad entry and a language screen, and the back key unwinds drawer, fragment stack, then
 * ad or exit dialog.
 */
package com.syrato.languagetranslator.Activity;

import com.syrato.languagetranslator.common.AdLoader;
import com.syrato.languagetranslator.common.AdManager;
import shared.ads.mediation.loader.BannerAdLoader;
import com.syrato.languagetranslator.common.BaseActivity;
import com.syrato.languagetranslator.common.ExitDialogHelper;
import com.syrato.languagetranslator.prefs.PreferenceStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import shared.mobile.services.config.provider.ConfigProvider;
import com.prefstore.RemoteConfig;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves both as the dashboard activity and as the NavigationView item listener. The billing
 * objects, purchase methods and shareApp used below are not declared here and come from
 * BaseActivity.
 */
public class ActivityNavigation extends BaseActivity  implements
        NavigationView.OnNavigationItemSelectedListener {
    /**
     * View references bound by findViewById in onCreate; they stay null until then, so no listener
     * or helper may touch them earlier.
     */
    public LinearLayout dictionaryLayout, pronunciationLayout, famousQuotesLayout;
    public RelativeLayout translatorLayout, goPerLayout, pdfViewerLayout, priceScannerLayout;
    public ImageView removeAdsImage, goImage;
    /**
     * Ad containers. bannersLayout and facebookNativeLayout receive the native ad, while
     * facebookFrame and mediumRectangleLayout receive the rectangle banner from either network.
     */
    public FrameLayout bannersLayout, mediumRectangleLayout, facebookFrame;
    public NativeAdLayout facebookNativeLayout;
    public DrawerLayout drawerLayout;
    /**
     * Set only by the load callback in onCreate. It stays null until an ad arrives, and also when
     * any remove-ads purchase is owned.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public FirebaseAnalytics analytics;
    public DisplayMetrics displayMetrics;
    public Resources resources;
    public Configuration configuration;
    public PreferenceStore preferenceStore;
    /**
     * Alias of this activity, assigned at construction. It is only used as a Context after
     * super.onCreate, once the activity is attached.
     */
    public Context context  = this;
    /**
     * Created in onCreate before the purchase check, so it exists even when no ads are loaded.
     */
    public AdLoader nativeAdLoader;
    public RelativeLayout adBackgroundLayout;

    /**
     * Opens the drawer anchored at the left edge; drawerLayout must already be bound in onCreate
     * or this throws a NullPointerException.
     */
    public void openDrawer(){
        int navigationDrawerMenuId = Gravity.LEFT;
        drawerLayout.openDrawer(navigationDrawerMenuId);
    }

    public void closeDrawer(){
        drawerLayout.closeDrawer(Gravity.LEFT);
    }

    /**
     * Counts dashboard visits for users without any remove-ads purchase and shows the purchase
     * dialog when the stored count is a multiple of three. The remote config value under the same
     * key only seeds the count while nothing is stored yet.
     */
    public void checkAdCounter() {
        if (lifetimeBilling.isPurchased(getString(R.string.remove)) || monthlyBilling.isPurchased(getString(R.string.remove_month))
                || yearlyBilling.isPurchased(getString(R.string.remove_year))) {
            // do nothing
        } else {
            // Turns the remote value into an int default. An Integer is used as is, a numeric
            // String is parsed, and any other type or an unparsable string falls back to 0 with a
            // logged warning; a null value also leaves 0.
            RemoteConfig remoteConfig = ConfigProvider.getInstance();
            String key = "permm";
            Object value = remoteConfig.getValue(key);
            int permFrequency = 0;
            if (value != null) {
                if (value instanceof Integer) {
                    permFrequency = (Integer) value;
                } else if (value instanceof String) {
                    String permValue = (String) value;
                    try {
                        permFrequency = Integer.parseInt(permValue);
                    } catch (NumberFormatException e) {
                        permFrequency = 0;
                        remoteConfig.logWarning(key, "Integer", e);
                    }

                } else {
                    permFrequency = 0;
                    remoteConfig.logWarning(key, "Integer", new RemoteConfig.ValueException(value));
                }
            }
            int permCounter;
            try {
                // A count already stored under the key takes priority over the remote default. If
                // the key holds a non-int, getInt throws ClassCastException, and the default is
                // used while the error is logged.
                permCounter = remoteConfig.preferences.getInt(key, permFrequency);
            } catch (ClassCastException e) {
                permCounter = permFrequency;
                remoteConfig.logError(key, "Int", e);
            }

            // every third visit shows the purchase dialog
            if (permCounter % 3 == 0) {
                // With no stored count and a default of 0, the visits see 0, 1, 2, 3 and so on, so
                // the dialog appears on the first, fourth and seventh visit. A default of 5 gives
                // 5 and then 6, so it first shows on the second visit.
                showExitDialog(ActivityNavigation.this);
            }

            // Incremented after the check and written with commit, a synchronous write. The next
            // launch therefore reads the new count even if the process ends soon after.
            permCounter++;
            ConfigProvider.getInstance().preferences.edit().putInt(key, permCounter).commit();
        }
    }

    /**
     * Back handling runs in a fixed order: an open left drawer is closed first, then the platform
     * fragment back stack is popped, and only at the root does the screen offer an ad or the exit
     * dialog.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawer(Gravity.LEFT);
        } else if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            // At the root, the ad manager's ad is shown if ready, otherwise the exit dialog. A
            // NullPointerException from the ad manager calls is logged and also falls back to the
            // exit dialog, so back never does nothing here.
            try {
                if (AdManager.adManagerInstance.isReady()) {
                    // Show it
                    AdManager.adManagerInstance.showAd(ActivityNavigation.this);
                } else {
                    new ExitDialogHelper().showExitDialog(ActivityNavigation.this);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
                Log.e("ActivityNavigation", "The ad manager is not ready", e);
                new ExitDialogHelper().showExitDialog(ActivityNavigation.this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView; Android throws if features
        // are requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);



        // language name
        String name = ConfigProvider.getInstance().getString("lamgname");

        // The language name and code both come from remote config. The code is turned into a
        // Locale below, and the name is saved in PreferenceStore.
        String code = ConfigProvider.getInstance().getString("lamgcode");

        Log.d("lamgname",name);
        Log.d("lamgname",code);


        preferenceStore = PreferenceStore.getInstance(context);
        resources = context.getResources();
        displayMetrics = resources.getDisplayMetrics();
        configuration = resources.getConfiguration();
        // The locale is applied to the resources before setContentView, so the layout and its
        // strings inflate in that language. Moving this after setContentView would leave the
        // current screen in the old locale.
        configuration.setLocale(new Locale(code));
        resources.updateConfiguration(configuration,displayMetrics);
        preferenceStore.setLanguageName(name);

        setContentView(R.layout.activity_navigation);

        // firebase analytic object
        analytics = FirebaseAnalytics.getInstance(this);

        dictionaryLayout = (LinearLayout) findViewById(R.id.dic);
        translatorLayout = (RelativeLayout) findViewById(R.id.tra);
        goPerLayout = (RelativeLayout) findViewById(R.id.go_per);
        famousQuotesLayout = (LinearLayout) findViewById(R.id.famousQoutes);
        pronunciationLayout = (LinearLayout) findViewById(R.id.pro);
        removeAdsImage = (ImageView) findViewById(R.id.removeads);
        goImage = (ImageView) findViewById(R.id.go);
        bannersLayout = (FrameLayout) findViewById(R.id.banners);
        mediumRectangleLayout = (FrameLayout) findViewById(R.id.medium_rectangle);
        facebookFrame = (FrameLayout) findViewById(R.id.FacebookFrame);
        // Created before the purchase check so the field is never null. It is only asked to load
        // when no purchase is owned.
        nativeAdLoader = new AdLoader();
        priceScannerLayout = (RelativeLayout) findViewById(R.id.price_scanner);
        pdfViewerLayout = (RelativeLayout) findViewById(R.id.pdf_viewer);
        AdRequest adRequest2 = new AdRequest.Builder().build();

        // A medium-rectangle AdView is built and loaded with its own request and unit id from
        // remote config, independent of the purchase check below.
        bannerAdView = new AdView(this);
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        bannerAdView.setAdUnitId(ConfigProvider.getInstance().getString("admob_bannerrectangle"));
        bannerAdView.loadAd(adRequest2);

        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        Animation scaleup = AnimationUtils.loadAnimation(this, R.anim.shake);
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.shake);

        adBackgroundLayout = (RelativeLayout) findViewById(R.id.ad_Background);
        facebookNativeLayout = (NativeAdLayout) findViewById(R.id.facebookNative);

        // Runs after every view is bound and before ads load. On a visit whose count is a multiple
        // of three it shows the purchase dialog immediately on top of the dashboard.
        checkAdCounter();

        // Owning any one of the three purchases skips all ad loading in this block. The click
        // listeners below still route through the ad manager either way.
        if (lifetimeBilling.isPurchased(getString(R.string.remove)) || monthlyBilling.isPurchased(getString(R.string.remove_month))
                || yearlyBilling.isPurchased(getString(R.string.remove_year))) {
            // do nothing
        } else {
            // Loads an interstitial directly. The callback only stores it in interstitialAd, and a
            // failed load leaves the field unchanged because the failure callback is not
            // overridden.
            InterstitialAd.load(ActivityNavigation.this, ConfigProvider.getInstance().getString("admob_interstitialsp"),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd ad) {
                            interstitialAd = ad;
                        }
                    });

            // Create ad request
            // Begin loading the interstitial ad


            nativeAdLoader.loadNativeAds(ConfigProvider.getInstance()
                            .getString("traOne_config_dashboard_n"),
                    adBackgroundLayout,
                    ActivityNavigation.this,
                    bannersLayout,
                    ConfigProvider.getInstance().getString("admob_native2"),
                    facebookNativeLayout,
                    ConfigProvider.getInstance()
                            .getString("traOne_facebook_dashboard_n"));


            // Banner loading goes through the shared loader with one config key, a Facebook
            // placement key and height, an AdMob unit and size, and one container per network. The
            // native ad call above follows the same pattern with the background layout, both
            // native containers and matching keys.
            BannerAdLoader.loader.loadBanner(ConfigProvider.getInstance()
                            .getString("traOne_config_all_b"),
                    ActivityNavigation.this,
                    facebookFrame,
                    ConfigProvider.getInstance()
                            .getString("traOne_facebook_all_b"),
                    AdSize.RECTANGLE_HEIGHT_250,
                    mediumRectangleLayout,
                    ConfigProvider.getInstance()
                            .getString("admob_bannerrectangle"),
                    com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            // Preloads the interstitial that the dashboard tiles later show through
            // showInterstitialThenStart, using the same three config keys.
            AdManager.adManagerInstance.loadInterstitial(
                    ConfigProvider.getInstance()
                            .getString("traOne_config_dashboard_i"),
                    ActivityNavigation.this,
                    ConfigProvider.getInstance()
                            .getString("admob_interstitial1"),
                    ConfigProvider.getInstance()
                            .getString("traOne_facebook_dashboard_i"));
        }

        // Sets the FirstTimeOpen flag with a synchronous commit. This runs on every creation,
        // whether or not ads are loaded.
        PreferenceStore storeData = PreferenceStore.getInstance(getApplicationContext());
        SharedPreferences.Editor editor = storeData.preferences.edit();
        editor.putBoolean("FirstTimeOpen", true);
        editor.commit();
        // Logs a select_content analytics event, then hands the Dicitionary intent to the ad
        // manager. The manager may show the interstitial before starting the screen, and the last
        // key is the same one every tile passes.
        dictionaryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "1");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "dictionary");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "dictionary");
                analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

                final Intent intent = new Intent(ActivityNavigation.this, Dicitionary.class);
                AdManager.adManagerInstance.showInterstitialThenStart(
                        ConfigProvider.getInstance()
                                .getString("traOne_config_dashboard_i"),
                        ActivityNavigation.this,
                        intent,
                        false,
                        ConfigProvider.getInstance()
                                .getString("admob_interstitial1"),
                        ConfigProvider.getInstance()
                                .getString("traOne_facebook_dashboard_i"),
                        ConfigProvider.getInstance()
                                .getString("traOne_perm_dashboard"));
            }
        });

        // This tile and removeAdsImage open the purchase dialog directly, regardless of the visit
        // count.
        goPerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog(ActivityNavigation.this);
            }
        });

        // Starts PronunciationActivity through the ad manager with the same dashboard keys as the
        // dictionary tile.
        pronunciationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "2");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Pronocer");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Pronocer");
                final Intent intent = new Intent(ActivityNavigation.this, PronunciationActivity.class);
                AdManager.adManagerInstance.showInterstitialThenStart(
                        ConfigProvider.getInstance()
                                .getString("traOne_config_dashboard_i"),
                        ActivityNavigation.this,
                        intent,
                        false,
                        ConfigProvider.getInstance()
                                .getString("admob_interstitial1"),
                        ConfigProvider.getInstance()
                                .getString("traOne_facebook_dashboard_i"),
                        ConfigProvider.getInstance()
                                .getString("traOne_perm_dashboard"));
            }
        });

        // Starts MainActivity through the ad manager in the same way as the other dashboard tiles.
        translatorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "3");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Translator");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Translator");
                final Intent intent = new Intent(ActivityNavigation.this, MainActivity.class);

                AdManager.adManagerInstance.showInterstitialThenStart(
                        ConfigProvider.getInstance()
                                .getString("traOne_config_dashboard_i"),
                        ActivityNavigation.this,
                        intent,
                        false,
                        ConfigProvider.getInstance()
                                .getString("admob_interstitial1"),
                        ConfigProvider.getInstance()
                                .getString("traOne_facebook_dashboard_i"),
                        ConfigProvider.getInstance()
                                .getString("traOne_perm_dashboard"));
            }
        });

        // Starts FamousQutoesList through the ad manager in the same way as the other dashboard
        // tiles.
        famousQuotesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_ID, "11");
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "Qoutes");
                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Qoutes");
                final Intent intent = new Intent(ActivityNavigation.this, FamousQutoesList.class);

                AdManager.adManagerInstance.showInterstitialThenStart(
                        ConfigProvider.getInstance()
                                .getString("traOne_config_dashboard_i"),
                        ActivityNavigation.this,
                        intent,
                        false,
                        ConfigProvider.getInstance()
                                .getString("admob_interstitial1"),
                        ConfigProvider.getInstance()
                                .getString("traOne_facebook_dashboard_i"),
                        ConfigProvider.getInstance()
                                .getString("traOne_perm_dashboard"));
            }
        });

        // Opens an external store listing with an ACTION_VIEW intent and no ad. startActivity
        // throws ActivityNotFoundException if no installed app can handle the view.
        pdfViewerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.pdfreader.pdfviewer.pdf.reader.doucument.viewer.lite.android.book.apps"));
                startActivity(i);
            }
        });
        // Follows the same pattern as the tile above, for a different store listing.
        priceScannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.qrscanner.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker"));
                startActivity(i);
            }
        });

        removeAdsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog(ActivityNavigation.this);
            }
        });

        // nav drawer start here

        drawerLayout =  findViewById(R.id.drawer_layout);
        // The toggle pairs the drawer with open and close description strings. It only reacts once
        // it is added as a drawer listener and synced below.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // Closes the drawer when isDrawerOpen reports it open at the end edge. Otherwise it opens
        // it through openDrawer at the left edge.
        goImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    closeDrawer();
                } else {
                    openDrawer();
                }
            }
        });



        // Registering the toggle lets it follow drawer slides. Calling syncState afterwards
        // matches its indicator to the drawer's current state.
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // sync the toggle indicator with the current drawer state
        actionBarDrawerToggle.syncState();
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        // A null tint list makes the menu icons draw in their own colours instead of one shared
        // tint.
        navigationView.setItemIconTintList(null);

        // Routes menu clicks to onNavigationItemSelected on this activity.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * Dispatches drawer menu clicks. An id that matches no branch falls through to closing the
     * drawer, and returning true marks the item as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.Share_App) {
            shareApp();
        } else if (id == R.id.Rate_us) {
            showRateUsDialog();
        } else if (id == R.id.btn_Favor) {
            // This entry only shows an interstitial through the ad manager with the dashboard
            // keys; it starts no screen itself.
            AdManager.adManagerInstance.showInterstitialWithPerm(
                    ConfigProvider.getInstance()
                            .getString("traOne_config_dashboard_i"),
                    ActivityNavigation.this,
                    ConfigProvider.getInstance()
                            .getString("admob_interstitial1"),
                    ConfigProvider.getInstance()
                            .getString("traOne_facebook_dashboard_i"),
                    ConfigProvider.getInstance()
                            .getString("traOne_perm_dashboard"));
        } else if (id == R.id.btn_Language) {
            // The language screen replaces this one. finish removes the dashboard from the back
            // stack, so coming back requires a new launch of this activity.
            final Intent intent = new Intent(ActivityNavigation.this, Langauge.class);
            startActivity(intent);
            finish();
        }

        // The drawer is closed after every handled item, including the language branch that has
        // already called finish.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Shows a full-screen, non-cancelable purchase dialog, so back presses and outside taps do not
     * close it; only the cross and continue images dismiss it. The three plan images start the
     * purchase flows and leave the dialog open.
     */
    public void showExitDialog(Activity activity) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_exit_new);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView Remove_ads,yearly ,monthly,cross,continue_w;
        Remove_ads = dialog.findViewById(R.id.lifetime);
        yearly = dialog.findViewById(R.id.yearly);
        monthly = dialog.findViewById(R.id.monthly_n);
        cross = dialog.findViewById(R.id.cross);
        continue_w = dialog.findViewById(R.id.continue_w);

        // The dialog is shown before its listeners are attached. Both happen on the UI thread
        // within this call, so no tap can be delivered in between.
        dialog.show();

        Remove_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                purchaseLifetime();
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

        continue_w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a five-star rating dialog. The chosen star decides whether the user only sees a
     * thank-you toast or is sent to the app's store listing.
     */
    public void showRateUsDialog(){


        final Dialog dialogquestion = new Dialog(ActivityNavigation.this);
        dialogquestion.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogquestion.setContentView(R.layout.rateusnew);

        // The window is full width and content height, with a transparent background so the
        // layout's own shape shows.
        dialogquestion.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogquestion.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // set the custom dialog components - the five rating stars

        ImageView one = (ImageView) dialogquestion.findViewById(R.id.one);
        ImageView two = (ImageView) dialogquestion.findViewById(R.id.two);
        ImageView three = (ImageView) dialogquestion.findViewById(R.id.three);
        ImageView four = (ImageView) dialogquestion.findViewById(R.id.four);
        ImageView five = (ImageView) dialogquestion.findViewById(R.id.five);

        dialogquestion.show();



        // Tapping star N fills stars 1 to N and outlines the rest. One to three stars show a toast
        // and close the dialog after 500 ms.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                one.setImageResource(R.drawable.inner_star);

                two.setImageResource(R.drawable.staroutline);
                three.setImageResource(R.drawable.staroutline);
                four.setImageResource(R.drawable.staroutline);
                five.setImageResource(R.drawable.staroutline);

                Toast.makeText(ActivityNavigation.this,"Thank you for your feedback",Toast.LENGTH_SHORT).show();

                // Handler() binds to the calling thread's Looper, here the main thread, so the
                // dismiss runs on the UI thread. The delay lets the filled stars be seen before
                // the dialog closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogquestion.dismiss();
                    }
                }, 500);

            }
        });

        // Two stars follow the one-star flow with the first two filled.
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                one.setImageResource(R.drawable.inner_star);
                two.setImageResource(R.drawable.inner_star);

                three.setImageResource(R.drawable.staroutline);
                four.setImageResource(R.drawable.staroutline);
                five.setImageResource(R.drawable.staroutline);


                Toast.makeText(ActivityNavigation.this,"Thank you for your feedback",Toast.LENGTH_SHORT).show();


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogquestion.dismiss();
                    }
                }, 500);

            }
        });

        // Three stars follow the same flow with the first three filled; this is the highest rating
        // that stays inside the app.
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                one.setImageResource(R.drawable.inner_star);
                two.setImageResource(R.drawable.inner_star);
                three.setImageResource(R.drawable.inner_star);
                four.setImageResource(R.drawable.staroutline);
                five.setImageResource(R.drawable.staroutline);

                Toast.makeText(ActivityNavigation.this,"Thank you for your feedback",Toast.LENGTH_SHORT).show();


                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialogquestion.dismiss();
                    }
                }, 500);

            }
        });

        // Four or five stars skip the toast and, after the same delay, open the app's store
        // listing and then dismiss the dialog.
        four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                one.setImageResource(R.drawable.inner_star);
                two.setImageResource(R.drawable.inner_star);
                three.setImageResource(R.drawable.inner_star);
                four.setImageResource(R.drawable.inner_star);
                five.setImageResource(R.drawable.staroutline);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate"));
                        startActivity(i);
                        dialogquestion.dismiss();
                    }
                }, 500);


            }
        });

        // Five stars fill every star and follow the four-star path.
        five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                one.setImageResource(R.drawable.inner_star);
                two.setImageResource(R.drawable.inner_star);
                three.setImageResource(R.drawable.inner_star);
                four.setImageResource(R.drawable.inner_star);
                five.setImageResource(R.drawable.inner_star);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate"));
                        startActivity(i);
                        dialogquestion.dismiss();
                    }
                }, 500);
            }
        });


    }

    /**
     * Overrides the BaseActivity hook with no action, so any list passed to this screen is
     * ignored.
     */
    @Override
    public void updateList(ArrayList<Object> list) {

    }
}
