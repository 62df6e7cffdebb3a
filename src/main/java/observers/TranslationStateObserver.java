/*
 * Implements Kotlin's one-argument function type: it takes each TranslationState as an Object and
 * adjusts the home screen's result views through the fragment's current binding.
 */
package observers;

import android.view.View;
import android.widget.Toast;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.FragmentHomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import state.TranslationState;

/**
 * The result pane follows the translation: emptied while loading, shown on success, and an error
 * is told in a toast.
 */
public final class TranslationStateObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public TranslationStateObserver(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        TranslationState state = (TranslationState) value;
        FragmentHomeBinding binding = fragment.binding;
        // A state that arrives with no binding is dropped.
        if (binding == null) {
            return Unit.INSTANCE;
        }
        // Matching is by type, so a null state or any other subclass changes nothing. Success only
        // makes relChild visible; it does not write SuccessState.text into the view.
        if (state instanceof TranslationState.LoadingState) {
            binding.txtChildResult.setText("");
        } else if (state instanceof TranslationState.SuccessState) {
            binding.relChild.setVisibility(View.VISIBLE);
        } else if (state instanceof TranslationState.ErrorState) {
            Toast.makeText(fragment.activity, ((TranslationState.ErrorState) state).message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
