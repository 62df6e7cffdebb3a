/*
 * Passes each list it receives straight to the fragment's language view model through
 * updateLanguageList, without copying, filtering or touching any view, so unlike the other
 * observers here it needs no binding check.
 */
package home.observers;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RecentLanguagesObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.NO_REQUEST_CODE;
        homeFragment.getLanguageViewModel().updateLanguageList(list);
        return Unit.INSTANCE;
    }

    public RecentLanguagesObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
