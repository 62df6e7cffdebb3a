/*
 * One listener class serves two home screen icons; the constructor that built it sets the final
 * copy flag. Both paths use the binding passed in at construction, not fragment.binding. Reading
 * aloud hands the input text, the source code and the fragment's MediaPlayer to
 * TranslationViewModel.speak. It shows the stop control in place of the speak control until
 * speak's completion callback runs.
 */
package observers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.FragmentHomeBinding;
import kotlin.Unit;

/**
 * Two home screen clicks, told apart by the order of the arguments: (fragment, binding) reads the
 * input aloud in the source language, (binding, fragment) copies the result.
 */
public final class ShareClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final FragmentHomeBinding binding;
    public final boolean copy;

    public ShareClickListener(HomeFragment fragment, FragmentHomeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
        this.copy = false;
    }

    public ShareClickListener(FragmentHomeBinding binding, HomeFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
        this.copy = true;
    }

    @Override
    public void onClick(View view) {
        if (copy) {
            String text = binding.txtChildResult.getText().toString();
            // An empty result copies nothing and shows no toast.
            if (text.isEmpty()) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("translation", text));
            Toast.makeText(fragment.activity, fragment.getString(R.string.b_copied), Toast.LENGTH_SHORT).show();
            return;
        }
        String text = binding.inpTxtParent.getText().toString();
        // Nothing is read when the input is empty or the fragment has no MediaPlayer.
        if (text.isEmpty() || fragment.mediaPlayer == null) {
            return;
        }
        String code = fragment.getLanguageViewModel().languageCode1.getValue();
        // stopAllSpeech runs before the controls swap and before speak starts. An unset source
        // code falls back to en.
        fragment.stopAllSpeech();
        binding.speechParent.setVisibility(View.GONE);
        binding.speechStopParent.setVisibility(View.VISIBLE);
        fragment.getTranslationViewModel().speak(fragment.mediaPlayer, view, text, code != null ? code : "en", () -> {
            // Posting through the view puts the restore on the main thread, whatever thread the
            // callback arrives on.
            view.post(() -> {
                binding.speechParent.setVisibility(View.VISIBLE);
                binding.speechStopParent.setVisibility(View.GONE);
            });
            return Unit.INSTANCE;
        });
    }
}
