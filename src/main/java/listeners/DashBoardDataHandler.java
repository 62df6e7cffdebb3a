/*
 * A one-argument Kotlin function object fed WordData. When both the binding and the value are
 * present, it writes the word, its type, its description and the sentence into the four daily text
 * views; otherwise it leaves them unchanged.
 */
package listeners;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;

import databinding.FragmentDashBoardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import translation.TranslationRepository;

/**
 * Shows the word and the sentence of the day (the translation view model's wordOfDay) on the
 * dashboard.
 */
public final class DashBoardDataHandler extends Lambda implements Function1 {
    public final DashBoardFragment fragment;

    public DashBoardDataHandler(DashBoardFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        // The cast comes before the null check: null passes, and any other type throws
        // ClassCastException.
        TranslationRepository.WordData data = (TranslationRepository.WordData) value;
        FragmentDashBoardBinding binding = fragment.binding;
        // A null binding means the view is gone, so the update is dropped rather than touching a
        // destroyed view.
        if (binding != null && data != null) {
            binding.dailyWord.setText(data.word);
            binding.dailyNoun.setText(data.wordType);
            binding.dailyDes.setText(data.wordDescription);
            binding.dailySentence.setText(data.sentence);
        }
        return Unit.INSTANCE;
    }
}
