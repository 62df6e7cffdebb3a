/*
 * First attempt to show an interstitial behind a loading overlay. If an ad is cached, it counts
 * the show, hides the overlay and shows the ad now. Otherwise it gives a pending load one more
 * chance by posting InterstitialDelayedShowRunnable 2000 ms later, and the overlay stays visible
 * meanwhile.
 */
package app.ads;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

public final class InterstitialRetryRunnable implements Runnable {
    public final View AdLayout;
    public final Activity activity;
    public final String strValue;
    public final int resultCode;
    public final InterstitialAdManager.InterstitialCallback callback;

    public InterstitialRetryRunnable(RelativeLayout adLayout, Activity activity, String strValue, int resultCode, InterstitialAdManager.InterstitialCallback callback) {
        this.AdLayout = adLayout;
        this.activity = activity;
        this.strValue = strValue;
        this.resultCode = resultCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        View AdLayout = this.AdLayout;
        Activity activity = this.activity;
        String strValue = this.strValue;
        int resultCode = this.resultCode;
        InterstitialAdManager.InterstitialCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(AdLayout, "$AdLayout");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(strValue, "$value");
        Intrinsics.checkNotNullParameter(callback, "$intersCallBack");
        // Only this branch counts the show and hides the overlay; the delayed runnable repeats
        // that check when it runs.
        if (InterstitialAdManager.interstitialAd != null) {
            ExitPopup.shownCount++;
            AdLayout.setVisibility(View.GONE);
            InterstitialAdManager.InterstitialAdHelper.showInterstitial(resultCode, activity, callback, strValue);
        } else {
            // For example, if posted at time t, the runnable runs at t+2000 ms and then shows the
            // ad if one has loaded by then, or passes strValue straight to the callback. The
            // no-argument Handler binds to the current thread's looper, so this must run on a
            // looper thread.
            new Handler().postDelayed(new InterstitialDelayedShowRunnable(AdLayout, activity, strValue, resultCode, callback), 2000L);
        }
    }
}
