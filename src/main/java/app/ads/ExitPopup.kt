/*
 * Decides, per request, whether to show an interstitial or to let the caller carry on through
 * callBack.onResult. requestInterstitial first skips ads for purchased users and offline devices.
 * It then applies either a time-based rule read from AdPrefs or a step counter kept in AdCounters.
 * showInterstitial hands a loaded InterstitialAdManager ad to the helper or to a delayed runnable.
 * The companion fields lastShownTime and shownCount are shared by every call and feed the
 * time-based rule.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import app.counters.AdCounters
import app.prefs.AdPrefs

class ExitPopup {
    fun requestInterstitial(activityId: Int, activity: Activity, progress: RelativeLayout, callBack: InterstitialAdManager.InterstitialCallback, placement: String, isFullScreenRequired: Boolean) {

        var isConnected = false
        // Purchased users never see an ad: the caller proceeds at once.
        if (AdPrefs.getInstance(activity).isAppPurchased()) {
            callBack.onResult(placement)
            return
        }
        // API 29 and up counts the device online only when the active network has a cellular,
        // Wi-Fi or Ethernet transport. Older versions fall back to NetworkInfo.isConnected.
        val conMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (Build.VERSION.SDK_INT >= 29) {
            val caps = conMgr!!.getNetworkCapabilities(conMgr.getActiveNetwork())
            isConnected = (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
        } else {
            val activeNetworkInfo = conMgr!!.getActiveNetworkInfo()
            isConnected = (activeNetworkInfo != null && activeNetworkInfo.isConnected())
        }
        if (isConnected) {
            if (AdPrefs.getInstance(activity).prefs.getBoolean("setTimeBaseAd", false)) {
                var isTimeBase = false
                // Once shownCount reaches setTimeBaseAdCounter, the required gap is the timer
                // value added to itself. For example, with a timer of 30000 and a counter of 1,
                // after one shown ad the next needs 60000 ms of elapsedRealtime since
                // lastShownTime instead of 30000.
                if (shownCount >= AdPrefs.getInstance(activity).prefs.getInt("setTimeBaseAdCounter", 1)) {
                    if (SystemClock.elapsedRealtime() - lastShownTime >= AdPrefs.getInstance(activity).prefs.getInt("setTimeBaseAdTimerValue", 1) + AdPrefs.getInstance(activity).prefs.getInt("setTimeBaseAdTimerValue", 1)) {
                        isTimeBase = true
                    }
                } else {
                    if (SystemClock.elapsedRealtime() - lastShownTime >= AdPrefs.getInstance(activity).prefs.getInt("setTimeBaseAdTimerValue", 1)) {
                        isTimeBase = true
                    }
                }
                if (isTimeBase) {
                    showInterstitial(activityId, activity, progress, callBack, placement, isFullScreenRequired)
                } else {
                    callBack.onResult(placement)
                }
            } else {
                Log.d("InterstitialAdClass", "Normal")
                // Shows on every third request while ads remain
                if (AdCounters.normalRemaining > 0) {
                    // If normalStep and normalThreshold start equal, a show advances the threshold
                    // by 3 while each request advances the step by 1. Starting from 0/0, requests
                    // 1, 4 and 7 show, until normalRemaining reaches 0.
                    if (AdCounters.normalStep == AdCounters.normalThreshold) {
                        AdCounters.normalStep++
                        AdCounters.normalThreshold = AdCounters.normalThreshold + 3
                        --AdCounters.normalRemaining
                        showInterstitial(activityId, activity, progress, callBack, placement, isFullScreenRequired)
                        return
                    }
                    AdCounters.normalStep++
                }
                callBack.onResult(placement)
            }
        } else {
            callBack.onResult(placement)
        }
    }

    fun showInterstitial(activityId: Int, activity: Activity, progress: RelativeLayout, callBack: InterstitialAdManager.InterstitialCallback, placement: String, isFullScreenRequired: Boolean) {
        // The value 404 is consumed here and reset to 0. This request is skipped and the next one
        // checks the ad again.
        if (InterstitialAdManager.loadStatus == 404) {
            InterstitialAdManager.loadStatus = 0
            callBack.onResult(placement)
            return
        }
        if (InterstitialAdManager.interstitialAd != null) {
            // The full-screen path shows the progress overlay first and shows the ad 1500 ms later
            // through HideAdAndShowInterstitial.
            if (isFullScreenRequired) {
                progress.setVisibility(View.VISIBLE)
                Handler().postDelayed(HideAdAndShowInterstitial(this, progress, activity, placement, activityId, callBack), 1500L)
            } else {
                InterstitialAdManager.InterstitialAdHelper.showInterstitial(activityId, activity, callBack, placement)
            }
            // Counted as soon as the ad is handed off, so the doubled wait above starts applying
            // from the next request.
            shownCount++
        } else {
            // No ad is loaded yet: the overlay is shown and a retry runs after 2500 ms.
            // lastShownTime is set only on this path.
            progress.setVisibility(View.VISIBLE)
            lastShownTime = SystemClock.elapsedRealtime()
            Handler().postDelayed(InterstitialRetryRunnable(progress, activity, placement, activityId, callBack), 2500L)
        }
    }
    companion object {
        @JvmField
        var lastShownTime: Long = 0
        @JvmField
        var shownCount: Int = 0
    }
}
