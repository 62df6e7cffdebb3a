/*
 * Receives TranslationState values and writes the text of a SuccessState into the fragment's
 * translated text view, doing nothing when the binding or that view is null. LoadingState and
 * ErrorState change no views here, and null or any other type matches no branch and just returns
 * Unit.
 */
package home.observers;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.HomeBinding;
import kotlin.Unit;
import state.TranslationState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeechStateObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public SpeechStateObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TranslationState state = (TranslationState) obj;
        if (state instanceof TranslationState.LoadingState) {
            HomeFragment homeFragment = this.fragment;
            int i = HomeFragment.NO_REQUEST_CODE;
            homeFragment.getClass();
        } else if (state instanceof TranslationState.SuccessState) {
            HomeFragment homeFragment = this.fragment;
            // The text is taken from the state before the binding check, so a success delivered
            // while there is no view is dropped, not kept for later.
            String text = ((TranslationState.SuccessState) state).text;
            HomeBinding homeBinding = homeFragment.binding;
            TextView textView = homeBinding != null ? homeBinding.translatedTextView : null;
            if (textView != null) {
                textView.setText(text);
            }
        } else if (state instanceof TranslationState.ErrorState) {
            HomeFragment homeFragment = this.fragment;
            int i = HomeFragment.NO_REQUEST_CODE;
            homeFragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
