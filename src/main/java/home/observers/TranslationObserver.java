package home.observers;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import f8.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Starts a translation coroutine for each emitted text, bound to the fragment's lifecycle scope.
 */
public final class TranslationObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        HomeFragment homeFragment = this.fragment;
        // Each emission launches a separate coroutine; earlier ones are not cancelled here.
        b_2.i(t0_2.w(homeFragment), null, new TranslationCoroutine(text, homeFragment, null), 3);
        return Unit.INSTANCE;
    }

    public TranslationObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
