/*
 * Dispatches a dashboard click by kind. It speaks the daily word, navigates to the menu
 * destination, or asks showAdView for "phLayout". Any other kind opens the rate dialog through a
 * new AppUtils, with the fragment's root view.
 */
package listeners;

import android.media.MediaPlayer;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.helpers.AppUtils;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.dashboardOne.DashBoardFragment;

import kotlin.Unit;

/**
 * Click on a dashboard view, the view chosen by kind: 0 speaks the word of the day, 1 opens the menu, 2 the phrases card, 3 the rate dialog.
 */
public final class DashBoardClickListener implements View.OnClickListener {
    public final DashBoardFragment fragment;
    public final int kind;

    public DashBoardClickListener(DashBoardFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // The word of the day is spoken in English.
                android.widget.TextView word = fragment.binding.dailyWord;
                // The value is cast to TranslationViewModel, and any other type throws
                // ClassCastException.
                TranslationViewModel viewModel = (TranslationViewModel) fragment.viewModel.getValue();
                // Each tap gets a new MediaPlayer; the completion callback does nothing, so no
                // button state changes when speech ends.
                viewModel.speak(new MediaPlayer(), view, word.getText().toString(), "en", () -> Unit.INSTANCE);
                break;
            }
            case 1:
                // navigate throws IllegalArgumentException if menuFragment cannot be reached from
                // the current destination.
                NavHostFragment.findNavController(fragment).navigate(R.id.menuFragment);
                break;
            case 2:
                fragment.showAdView("phLayout");
                break;
            // default handles 3 and also any other unexpected kind.
            default:
                new AppUtils().showRateUsDialog(fragment.activity, false, fragment.binding.getRoot());
                break;
        }
    }
}
