package home.observers;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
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
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RefreshCoroutineKt.refreshCoroutine(homeFragment, continuation));
        return Unit.INSTANCE;
    }

    public RefreshAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
