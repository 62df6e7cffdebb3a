// Stand-in for the in-app billing library behind the remove-ads purchases (anjlab's BillingProcessor;
// no billing library or store is reachable here). Every product answers unpaid and a purchase or
// subscription reports BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE to the handler. Only a test may
// mark a product as owned, through setOwnedForTest.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    /**
     * Static, so an owned mark set by one test holds for every processor until it is cleared.
     */
    private static final Set<String> ownedForTest = new HashSet<>();

    private final IBillingHandler handler;

    public interface IBillingHandler {
        void onBillingError(int errorCode, Throwable error);
    }

    /**
     * Context and license key are ignored here, while the library uses them to reach the store and
     * check purchases.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    public boolean isPurchased(String productId) {
        return ownedForTest.contains(productId);
    }

    public boolean isSubscribed(String productId) {
        return ownedForTest.contains(productId);
    }

    public boolean purchase(Activity activity, String productId) {
        reportUnavailable();
        return false;
    }

    public boolean subscribe(Activity activity, String productId) {
        reportUnavailable();
        return false;
    }

    private void reportUnavailable() {
        if (handler == null) return;
        new Handler(Looper.getMainLooper()).post(
                () -> handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null));
    }

    /** For tests only: marks a product as owned (or not) for every processor. */
    public static void setOwnedForTest(String productId, boolean owned) {
        if (owned) ownedForTest.add(productId);
        else ownedForTest.remove(productId);
    }
}
