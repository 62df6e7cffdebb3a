/*
 * A one-argument Kotlin function object: each value it receives is cast to a raw List and
 * submitted to the phrase picker's adapter, and it returns Unit.
 */
package languages;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseList.lang.FragmentPhrasesLanguage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands each new language list to the phrase language picker's adapter.
 */
public final class LanguageListHandler extends Lambda implements Function1 {
    public final FragmentPhrasesLanguage fragment;

    public LanguageListHandler(FragmentPhrasesLanguage fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object list) {
        // A value that is not a List throws ClassCastException; the element type is not checked.
        this.fragment.adapter.submitList((List) list);
        return Unit.INSTANCE;
    }
}
