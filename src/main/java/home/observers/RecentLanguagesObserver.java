package home.observers;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import java.util.List;

import na.k_2;
import xa.l_2;
import ya.j_2;

/**
 * Callback that forwards each emitted list of recent languages to the language selection view
 * model of the fragment.
 */
public final class RecentLanguagesObserver extends j_2 implements l_2 {
    public final HomeFragment fragment;

    @Override
    public final Object h(Object obj) {
        List list = (List) obj;
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.NO_REQUEST_CODE;
        homeFragment.getLanguageSelectionViewModel().setRecentLanguages(list);
        // Every callback returns the shared unit value because the interface requires an Object
        // result.
        return k_2.a;
    }

    public RecentLanguagesObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
