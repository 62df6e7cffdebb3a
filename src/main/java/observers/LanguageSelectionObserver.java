/*
 * Implements Kotlin's one-argument function type, taking the history list as an Object and
 * returning Unit. Each call rescans the whole list against the binding's two texts and the view
 * model's two language codes. It then writes the outcome both to the static
 * DashBoardFragment.shouldNavigate and to the star image, so the two agree after every call.
 */
package observers;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import java.util.List;

import databinding.FragmentHomeBinding;
import history.HistoryItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * When the history changes, marks the star of the shown translation: filled when the pair on the
 * screen (languages and both texts) is among the favourites. DashBoardFragment.shouldNavigate
 * keeps that state for the favourite toggle.
 */
public final class LanguageSelectionObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public LanguageSelectionObserver(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List<HistoryItem> items = (List<HistoryItem>) value;
        FragmentHomeBinding binding = fragment.binding;
        // A null list or a missing binding leaves both the star and the flag as they were.
        if (items == null || binding == null) {
            return Unit.INSTANCE;
        }
        String sourceText = binding.inpTxtParent.getText().toString();
        String resultText = binding.txtChildResult.getText().toString();
        String sourceCode = fragment.getLanguageViewModel().languageCode1.getValue();
        String targetCode = fragment.getLanguageViewModel().languageCode2.getValue();
        boolean favourite = false;
        for (HistoryItem item : items) {
            // All five checks are exact and case-sensitive, and a non-favourite row never counts.
            // For example, a favourite en to es row "Hello"/"Hola" fills the star only while the
            // screen shows exactly those texts with en and es. Switching the target to fr, or a
            // null code, leaves the star unfilled.
            if (item.isFavourite && item.parentPlainText.equals(sourceText) && item.childPlainText.equals(resultText)
                    && item.parentLangCode.equals(sourceCode) && item.childLangCode.equals(targetCode)) {
                favourite = true;
                break;
            }
        }
        DashBoardFragment.shouldNavigate = favourite;
        binding.imgFavChild.setImageResource(favourite ? R.drawable.ic_round_star_filled : R.drawable.ic_round_star_unfilled);
        return Unit.INSTANCE;
    }
}
