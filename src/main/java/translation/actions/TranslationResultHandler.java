package translation.actions;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.data.translator.viewmodel.TranslationViewModel;

import na.k_2;

import xa.l_2;

import state.TranslationState;

import ya.j_2;

public final class TranslationResultHandler extends j_2 implements l_2 {
    public final TranslationViewModel viewModel;

    public TranslationResultHandler(TranslationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj) {
        // Any argument that is not a TranslationState throws ClassCastException here.
        TranslationState state = (TranslationState) obj;
        this.viewModel.translationState.l(state);
        // Only success or error ends a translation; any other state is published and isTranslating
        // keeps its value.
        if (state instanceof TranslationState.SuccessState || state instanceof TranslationState.ErrorState) {
            this.viewModel.isTranslating = false;
        }
        return k_2.a;
    }
}
