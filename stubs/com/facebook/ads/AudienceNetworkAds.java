// Stand-in for Facebook Audience Network's AudienceNetworkAds (the SDK is not served): no ad network here.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing, where the SDK would start initialising itself.
     */
    public static void initialize(Context context) {
    }
}
