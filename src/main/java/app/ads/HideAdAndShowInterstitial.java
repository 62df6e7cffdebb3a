/*
 * Runnable that closes a loading overlay and hands off to InterstitialAdManager to show the
 * interstitial. It captures everything it needs at construction so it can be posted and run later.
 * Running it also stamps ExitPopup.lastShownTime, which InterstitialFullScreenCallback stamps
 * again when the ad is dismissed.
 */
package app.ads;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

public final class HideAdAndShowInterstitial implements Runnable {
    public final ExitPopup appthisss1;
    public final View AdLayout;
    public final Activity activity;
    public final String strValue;
    public final int resultCode;
    public final InterstitialAdManager.InterstitialCallback callback;

    public HideAdAndShowInterstitial(ExitPopup appthisss1, RelativeLayout adLayout, Activity activity, String strValue, int resultCode, InterstitialAdManager.InterstitialCallback callback) {
        this.appthisss1 = appthisss1;
        this.AdLayout = adLayout;
        this.activity = activity;
        this.strValue = strValue;
        this.resultCode = resultCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ExitPopup owner = this.appthisss1;
        View AdLayout = this.AdLayout;
        Activity activity = this.activity;
        String strValue = this.strValue;
        int resultCode = this.resultCode;
        InterstitialAdManager.InterstitialCallback callback = this.callback;
        // Each captured value must be non-null; a null one throws here, before any shared state
        // changes.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(AdLayout, "$AdLayout");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(strValue, "$value");
        Intrinsics.checkNotNullParameter(callback, "$intersCallBack");
        // Taken from elapsedRealtime, a monotonic clock counted since boot, so wall-clock changes
        // do not shift it. The stamp is written even when no ad turns out to be ready.
        ExitPopup.lastShownTime = SystemClock.elapsedRealtime();
        AdLayout.setVisibility(View.GONE);
        // If no ad is cached, showInterstitial calls the callback with strValue at once and starts
        // a new load; otherwise the ad is shown and the callback comes later.
        InterstitialAdManager.InterstitialAdHelper.showInterstitial(resultCode, activity, callback, strValue);
    }
}
