/*
 * On a click it reads the typed text, and only if the fragment is enabled and the text is not
 * empty it goes on. It then clears enabled, swaps the speaker button for the stop button and asks
 * the translation view model to speak the text in languageCode1, or "en" when that is null.
 */
package handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import databinding.TranslatorBinding;
import kotlin.Unit;

/**
 * The speaker button of the translator screen: reads the typed text aloud in the source language,
 * showing the stop button while it speaks.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final TranslatorFragment fragment;
    public final TranslatorBinding binding;

    public IndexedClickListener(int index, TranslatorFragment fragment, TranslatorBinding binding) {
        this.index = index;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String text = binding.inpTxtParent.getText().toString();
        // enabled keeps repeat taps from starting a second playback; this class clears it and
        // never sets it back.
        if (!fragment.enabled || text.isEmpty()) {
            return;
        }
        fragment.enabled = false;
        fragment.postRunnable(view);
        String code = fragment.getLanguageSelectionViewModel().languageCode1.getValue();
        binding.speechParent.setVisibility(View.GONE);
        binding.speechStopParent.setVisibility(View.VISIBLE);
        fragment.getTranslationViewModel().speak(new MediaPlayer(), view, text, code != null ? code : "en", () -> {
            // Posting to the view puts the button swap on the UI thread, whichever thread calls
            // back.
            view.post(() -> {
                binding.speechParent.setVisibility(View.VISIBLE);
                binding.speechStopParent.setVisibility(View.GONE);
            });
            // A Kotlin () -> Unit called from Java must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
