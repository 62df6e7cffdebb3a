/*
 * Receives a TranslationState, and only a SuccessState changes the UI: its text is written into
 * the conversation result view when the binding and view exist. Loading, error and any other state
 * leave every view unchanged.
 */
package app.conversation;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import core.UnitResult;
import databinding.FragmentConversionBinding;
import functions.OneArgFunction;
import runtime.FunctionBase;
import state.TranslationState;

public final class StateChangeCallback extends FunctionBase implements OneArgFunction {
    public final ConversionFragment fragment;

    public StateChangeCallback(ConversionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TranslationState translationState = (TranslationState) obj;
        // For loading and error only getClass is called on the fragment, which touches no views.
        if (translationState instanceof TranslationState.LoadingState) {
            ConversionFragment loadingFragment = this.fragment;
            int requestCode = ConversionFragment.BACK_REQUEST_CODE;
            loadingFragment.getClass();

        } else if (translationState instanceof TranslationState.SuccessState) {
            ConversionFragment successFragment = this.fragment;
            // The success text is shown as given, and a null text passes straight to setText.
            String str = ((TranslationState.SuccessState) translationState).text;
            FragmentConversionBinding binding = successFragment.binding;
            TextView textView = binding != null ? binding.txtConChildResult : null;
            if (textView != null) {
                textView.setText(str);
            }

        } else if (translationState instanceof TranslationState.ErrorState) {
            ConversionFragment errorFragment = this.fragment;
            int errorRequestCode = ConversionFragment.BACK_REQUEST_CODE;
            errorFragment.getClass();
        }
        return UnitResult.INSTANCE;
    }
}
