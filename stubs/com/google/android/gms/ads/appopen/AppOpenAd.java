// Stand-in for Google Mobile Ads' AppOpenAd (the SDK is not served).
package com.google.android.gms.ads.appopen;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
