package home.observers;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import f8.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument action that launches the refresh coroutine in the fragment's lifecycle scope.
 */
public final class RefreshAction extends Lambda implements Function0 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke() {
        HomeFragment homeFragment = this.fragment;
        // Each call starts a new coroutine; a refresh already running is not cancelled.
        b_2.i(t0_2.w(homeFragment), null, new RefreshCoroutine(homeFragment, null), 3);
        return Unit.INSTANCE;
    }

    public RefreshAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
