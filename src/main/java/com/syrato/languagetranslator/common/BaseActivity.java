/*
 * Lazily creates three process-wide billing processors and starts purchases and subscriptions with
 * per-call processors that report back to the screen. It also offers sharing, exit, a connectivity
 * check and ad insertion into list data. Subclasses implement updateList, which insertNativeAds
 * calls each time an ad has loaded into the list. The alias names, static and instance, all lead
 * to the same three processors or the same methods.
 */
package com.syrato.languagetranslator.common;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.ArrayList;

/**
 * Base of the Activity screens: the three remove-ads purchases (lifetime, monthly, yearly; product ids
 * R.string.remove, remove_month, remove_year) with their purchase actions, sharing the app, leaving it,
 * the network check and the ads placed inside lists.
 */
public abstract class BaseActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * Static, so every screen sees the same three processors, created by whichever screen runs
     * onCreate first.
     */
    public static BillingProcessor lifetimeBilling;
    public static BillingProcessor monthlyBilling;
    public static BillingProcessor yearlyBilling;
    // the same three processors under the names some screens use
    public static BillingProcessor removeAdsPurchase, lifetimePurchase, lifetimePurchases, lifetimeChecker;
    public static BillingProcessor monthlyPurchase, monthlyPurchases, monthChecker;
    public static BillingProcessor yearlyPurchase, yearlyPurchases, yearChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only lifetimeBilling is tested because all three and their aliases are set together in
        // this block.
        if (lifetimeBilling == null) {
            // The application context outlives any single screen the static fields could otherwise
            // hold on to.
            Context app = getApplicationContext();
            lifetimeBilling = new BillingProcessor(app, null, null);
            monthlyBilling = new BillingProcessor(app, null, null);
            yearlyBilling = new BillingProcessor(app, null, null);
            removeAdsPurchase = lifetimePurchase = lifetimePurchases = lifetimeChecker = lifetimeBilling;
            monthlyPurchase = monthlyPurchases = monthChecker = monthlyBilling;
            yearlyPurchase = yearlyPurchases = yearChecker = yearlyBilling;
        }
    }

    /** Called with the list once ads have been placed in it, so the screen can show it again. */
    public abstract void updateList(ArrayList<Object> list);

    public void purchaseLifetime() {
        // A new processor per purchase, with this activity as handler, so the result comes back to
        // this screen and not through the shared processors.
        new BillingProcessor(this, null, this).purchase(this, getString(R.string.remove));
    }

    public void purchaseMonthly() {
        new BillingProcessor(this, null, this).subscribe(this, getString(R.string.remove_month));
    }

    public void purchaseYearly() {
        new BillingProcessor(this, null, this).subscribe(this, getString(R.string.remove_year));
    }

    /** As purchaseLifetime. */
    public void onLifetimePurchase() {
        purchaseLifetime();
    }

    /** As purchaseMonthly. */
    public void onMonthlyPurchase() {
        purchaseMonthly();
    }

    /** As purchaseYearly. */
    public void onYearlyPurchase() {
        purchaseYearly();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Every error code leads to the same toast.
        Toast.makeText(this, R.string.purchase_unavailable, Toast.LENGTH_SHORT).show();
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The shared text ends with a store link built from this app's package name.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_text)
                + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(share, "Share via"));
    }

    public void exitApp() {
        // Closes this activity and those below it in the task that share its affinity.
        finishAffinity();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** As isNetworkAvailable. */
    public boolean isNetworkConnected() {
        return isNetworkAvailable();
    }

    /**
     * Requests a medium-rectangle ad for every {@code every}-th row of the list; each ad that loads
     * is put in its place and the list handed to updateList. An ad that fails leaves the list as it was.
     */
    public void insertNativeAds(final ArrayList<Object> list, int every, String adUnitId) {
        // every below 1 is rejected: the stride every + 1 would be 1 or less, and at -1 the loop
        // would never advance.
        if (every < 1) return;
        // Slots come from the list's size now. Example: every 3 with 10 rows requests ads at 3 and
        // 7, then 11 exceeds 10. The extra 1 in the stride makes room for the ad placed before:
        // once an ad sits at 3, index 7 holds original row 6, leaving three content rows between
        // the ads.
        for (int position = every; position <= list.size(); position += every + 1) {
            final int at = position;
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(adUnitId);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Ads load in any order and the list may have shrunk meanwhile, so the index
                    // is clamped to the size; add accepts an index equal to the size and appends.
                    list.add(Math.min(at, list.size()), adView);
                    updateList(list);
                }
            });
            // Each ad is its own request; one that fails never reaches onAdLoaded and adds
            // nothing.
            adView.loadAd(new AdRequest.Builder().build());
        }
    }

    /** As insertNativeAds. */
    public void loadNativeAds(ArrayList<Object> list, int every, String adUnitId) {
        insertNativeAds(list, every, adUnitId);
    }

    /** As insertNativeAds. */
    public void loadNativeAd(ArrayList<Object> list, int every, String adUnitId) {
        insertNativeAds(list, every, adUnitId);
    }
}
