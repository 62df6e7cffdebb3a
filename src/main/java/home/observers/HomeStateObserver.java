/*
 * Invoked with a Pair whose first element is a history item: it puts the item's source text into
 * the input if the view still exists, sets both language names and codes from the item, then
 * translates.
 */
package home.observers;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.viewmodel.LanguageSelectionViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.FragmentHomeBinding;
import history.HistoryItem;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A history entry reopened on the home screen: puts its text and language pair back and
 * translates it again.
 */
public final class HomeStateObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment) {
        // Arity 1 declares a one-argument function to Kotlin's Lambda base.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The unchecked cast throws ClassCastException if the value is not a Pair.
        HistoryItem item = ((Pair<HistoryItem, String>) value).getFirst();
        FragmentHomeBinding binding = fragment.binding;
        // With the view destroyed the text is skipped, but the languages are still set and the
        // translation still runs.
        if (binding != null) {
            binding.inpTxtParent.setText(item.parentPlainText);
        }
        LanguageSelectionViewModel languages = fragment.getLanguageViewModel();
        languages.setLanguage1(item.parentLangName);
        languages.setLanguageCode1(item.parentLangCode);
        languages.setLanguage2(item.childLangName);
        languages.setLanguageCode2(item.childLangCode);
        // Runs last, so the translation uses the languages set just above.
        fragment.translateInput();
        return Unit.INSTANCE;
    }
}
