/*
 * When i() is called it builds a RefreshCoroutine for the held fragment and passes it, with
 * t0_2.w(fragment), null and 3, to b_2.i, then returns k_2.a; it keeps no state between calls.
 */
package home.observers;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import f8.b_2;
import na.k_2;
import xa.a_2;
import ya.j_2;

public final class RefreshAction extends j_2 implements a_2 {
    public final HomeFragment fragment;

    @Override
    public final Object i() {
        HomeFragment homeFragment = this.fragment;
        b_2.i(t0_2.w(homeFragment), null, new RefreshCoroutine(homeFragment, null), 3);
        return k_2.a;
    }

    public RefreshAction(HomeFragment homeFragment) {
        super(0);
        this.fragment = homeFragment;
    }
}
