/*
 * On each new source text it fills edtSource, then shows the current language1 name in
 * txtSourceLanguage and writes that same name back through setLanguage1. When language1 has no
 * value, "English" is used for both.
 */
package app.translator.listeners;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.Unit;
import databinding.TranslatorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SourceLanguageLabelUpdater extends Lambda implements Function1 {
    public final TranslatorFragment fragment;
    public SourceLanguageLabelUpdater(TranslatorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String t = (String)value;
        TranslatorBinding binding = this.fragment.binding;
        TextView sourceView = binding != null ? binding.edtSource : null;
        if (sourceView != null) {
            sourceView.setText((CharSequence)t);
        }

        String languageName = (String)this.fragment.getLanguageSelectionViewModel().language1.getValue();
        // The fallback keeps the label and the stored language1 equal: a null language1 becomes
        // "English" in both places, and a set value such as "French" is written back unchanged.
        String label = languageName != null ? languageName : "English";
        TranslatorBinding binding2 = this.fragment.binding;
        TextView labelView;
        if (binding2 != null) {
            labelView = binding2.txtSourceLanguage;
        } else {
            labelView = null;
        }

        if (labelView != null) {
            labelView.setText((CharSequence)label);
        }

        this.fragment.getLanguageSelectionViewModel().setLanguage1(label);
        return Unit.INSTANCE;
    }
}
