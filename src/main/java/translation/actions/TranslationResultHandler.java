/*
 * Callback handed each TranslationState: it publishes the state to the view model's stateLiveData
 * and clears isTranslating once the state is a SuccessState or ErrorState.
 */
package translation.actions;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import state.TranslationState;

import kotlin.jvm.internal.Lambda;

public final class TranslationResultHandler extends Lambda implements Function1 {
    public final TranslationViewModel viewModel;

    public TranslationResultHandler(TranslationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a TranslationState throws a ClassCastException here.
        TranslationState state = (TranslationState) obj;
        // Publishing comes before the flag change, so observers notified synchronously by setValue
        // still see isTranslating as true.
        this.viewModel.stateLiveData.setValue(state);
        if (state instanceof TranslationState.SuccessState || state instanceof TranslationState.ErrorState) {
            // Any other state type leaves isTranslating as it was.
            this.viewModel.isTranslating = false;
        }
        return Unit.INSTANCE;
    }
}
