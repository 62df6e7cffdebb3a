/*
 * Reacts to a detected source-language name by labelling txtSourceLanguage as "<name> - Detected",
 * enabling imgSourceLanguage and showing the detect-language icon on it. It then stores the name
 * in the fragment's pendingInput and starts translateAfterDelay in a coroutine. The seen flag lets
 * the first delivery start that coroutine only when the view lifecycle is at least RESUMED, while
 * later deliveries always start it.
 */
package app.translator.listeners;

import android.widget.ImageView;
import android.widget.TextView;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import databinding.TranslatorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetectedLanguageHandler extends Lambda implements Function1 {

    public final TranslatorFragment fragment;
    /**
     * Stays false until the first invoke, which sets it, so only the first delivered value is
     * filtered by lifecycle state.
     */
    private boolean seen;

    public DetectedLanguageHandler(TranslatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String language = (String) value;
        // Each view is looked up through a fresh read of fragment.binding, and a null binding
        // skips that step without failing.
        TranslatorBinding binding = this.fragment.binding;
        TextView labelView = null;
        if (binding != null) {
            labelView = binding.txtSourceLanguage;
        }

        if (labelView != null) {
            labelView.setText((CharSequence) (language + " - Detected"));
        }

        binding = this.fragment.binding;
        ImageView iconView = null;
        if (binding != null) {
            iconView = binding.imgSourceLanguage;
        }

        if (iconView != null) {
            iconView.setEnabled(true);
        }

        binding = this.fragment.binding;
        ImageView iconView2 = null;
        if (binding != null) {
            iconView2 = binding.imgSourceLanguage;
        }

        if (iconView2 != null) {
            iconView2.setImageResource(R.drawable.ic_detect_language);
        }

        // A null name is stored as the empty string, so pendingInput is never null after this
        // call; TranslationResultHandler later reads it as the source language name.
        fragment.pendingInput = language == null ? "" : language;

        // Runs in the fragment's lifecycle scope, so the delayed translation is cancelled along
        // with that scope.
        // LiveData hands the current value again as the view starts: that first delivery goes on only while the screen is up.
        boolean first = !this.seen;
        this.seen = true;
        if (!first || this.fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
              (scope, continuation) -> TranslateAfterDelayKt.translateAfterDelay(this.fragment, continuation));

        return Unit.INSTANCE;
    }
}
