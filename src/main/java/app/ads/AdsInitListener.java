/*
 * Completion listener for Mobile Ads SDK initialization: the callback requires a non-null status,
 * throwing if it is null, and otherwise takes no action on the result.
 */
package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.syrato.languagetranslator.Mypp;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        int counter = Mypp.counter;
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
