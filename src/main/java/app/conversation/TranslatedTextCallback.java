/*
 * Takes a string, logs it with the digit 1 appended, and shows it in the conversation screen's
 * child source-language view when the binding and view exist.
 */
package app.conversation;

import android.util.Log;
import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import core.UnitResult;
import databinding.FragmentConversionBinding;
import functions.OneArgFunction;
import runtime.FunctionBase;

public final class TranslatedTextCallback extends FunctionBase implements OneArgFunction {
    public final ConversionFragment fragment;

    public TranslatedTextCallback(ConversionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // The appended 1 tags this log line. "en" logs as "en1", and a null value logs as "null1".
        sb.append(1);
        Log.d("12345677", sb.toString());
        FragmentConversionBinding binding = this.fragment.binding;
        TextView txtChildLanguageSource = binding != null ? binding.txtChildLanguageSource : null;
        // Skipped when the binding or view is gone, so calls after the view is destroyed do
        // nothing.
        if (txtChildLanguageSource != null) {
            txtChildLanguageSource.setText(str);
        }

        return UnitResult.INSTANCE;
    }
}
