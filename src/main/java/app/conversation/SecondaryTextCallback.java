/*
 * Takes a string, logs it with the digit 2 appended, and shows it in the conversation screen's
 * first-language view when the binding and view exist.
 */
package app.conversation;

import android.util.Log;
import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import core.UnitResult;
import databinding.FragmentConversionBinding;
import functions.OneArgFunction;
import runtime.FunctionBase;

public final class SecondaryTextCallback extends FunctionBase implements OneArgFunction {
    public final ConversionFragment fragment;

    public SecondaryTextCallback(ConversionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        // The appended 2 tags this log line. "French" logs as "French2", and a null value logs as
        // "null2".
        sb.append(2);
        Log.d("12345677", sb.toString());
        FragmentConversionBinding binding = this.fragment.binding;
        TextView txtFirstLanguage = binding != null ? binding.txtFirstLanguage : null;
        // Skipped when the view is gone, so a late call after the view is destroyed does nothing.
        if (txtFirstLanguage != null) {
            txtFirstLanguage.setText(str);
        }

        return UnitResult.INSTANCE;
    }
}
