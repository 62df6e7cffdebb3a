// Stand-in for Google Mobile Ads' AdView (the SDK is not served). A banner view that never fills: loadAd reports NO_FILL to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Unlike the SDK, setting the size a second time does not throw, and the size is never read.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        NoFill.report(adListener);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
