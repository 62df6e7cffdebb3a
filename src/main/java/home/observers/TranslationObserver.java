package home.observers;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a translation coroutine for each emitted text, bound to the fragment's lifecycle scope.
 */
public final class TranslationObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;
    private boolean seen;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        HomeFragment homeFragment = this.fragment;
        // Each emission launches a separate coroutine; earlier ones are not cancelled here.
        // LiveData hands the current value again as the view starts: that first delivery goes on only while the screen is up.
        boolean first = !this.seen;
        this.seen = true;
        if (!first || this.fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TranslationCoroutineKt.translationCoroutine(text, homeFragment, continuation));
        return Unit.INSTANCE;
    }

    public TranslationObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
