/*
 * Banner listener that swaps the loading placeholder for the banner once an ad arrives, or hides
 * both when loading fails, logging under the owning NativeBannerAds' tag.
 */
package app.ads;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    /**
     * Read only for its logTag.
     */
    public final NativeBannerAds owner;
    public final String adUnitId;
    /**
     * The loading placeholder, hidden however the load ends.
     */
    public final View adLayout;
    public final FrameLayout bannerContainer;

    public BannerAdListener(NativeBannerAds owner, String adUnitId, RelativeLayout adLayout, FrameLayout bannerContainer) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.adLayout = adLayout;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onAdLoaded() {
        Log.d(this.owner.logTag, "loadBannerMediation: " + this.adUnitId);
        // On success the placeholder goes away and the banner container becomes visible, so only
        // the loaded ad shows.
        this.adLayout.setVisibility(View.GONE);
        this.bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d(this.owner.logTag, "" + adError.toString());
        // On failure both views are set to GONE, so no empty ad area keeps space on screen.
        this.adLayout.setVisibility(View.GONE);
        this.bannerContainer.setVisibility(View.GONE);
    }

    /**
     * Open, close and click events cause no layout change.
     */
    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }
}
