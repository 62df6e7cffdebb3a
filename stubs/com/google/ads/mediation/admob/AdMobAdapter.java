// Stand-in for Google Mobile Ads' AdMobAdapter (the SDK is not served): only its class names a request's extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
