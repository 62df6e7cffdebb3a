// Stand-in for Google Mobile Ads' MobileAds (the SDK is not served): no ad network here,
// so initialisation reports at once and nothing else happens.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called before initialize returns, where the SDK reports later once its start-up
            // completes.
            listener.onInitializationComplete(new InitializationStatus() { });
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
