// Stand-in for the part of Facebook Audience Network that every ad shares (the SDK is not served): there
// is no ad network here, so a load reports AdError.NO_FILL to the listener on the main thread and the
// ad never becomes loaded.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class BaseAd implements Ad {
    private final String placementId;
    private boolean destroyed;

    BaseAd(String placementId) {
        this.placementId = placementId;
    }

    void reportNoFill(final AdListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(this, AdError.NO_FILL));
    }

    public boolean isAdLoaded() {
        return false;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        // Only sets the flag that isAdInvalidated reads; nothing is released.
        destroyed = true;
    }
}
