package home.observers;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import f8.b_2;
import na.k_2;
import xa.l_2;
import ya.j_2;

/**
 * Starts a translation coroutine for each emitted text, bound to the fragment's lifecycle scope.
 */
public final class TranslationObserver extends j_2 implements l_2 {
    public final HomeFragment fragment;

    @Override
    public final Object h(Object obj) {
        String text = (String) obj;
        HomeFragment homeFragment = this.fragment;
        // Each emission launches a separate coroutine; earlier ones are not cancelled here.
        b_2.i(t0_2.w(homeFragment), null, new TranslationCoroutine(text, homeFragment, null), 3);
        return k_2.a;
    }

    public TranslationObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
