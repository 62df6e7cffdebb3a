/*
 * A no-argument Kotlin function object handed to the home screen's speech call. When it is
 * invoked, it posts the button swap to speechChild so the swap runs on the UI thread. It does
 * nothing if the fragment's binding is null.
 */
package home.observers;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.FragmentHomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Called when the result has been read aloud on the home screen: the speaker button comes back in
 * place of the stop button.
 */
public final class SpeechFinishedCallback extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment fragment;

    public SpeechFinishedCallback(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // binding is read into a local, so the posted code uses the binding present when invoke
        // ran, even if the field is cleared before the post runs.
        FragmentHomeBinding binding = fragment.binding;
        if (binding != null) {
            binding.speechChild.post(() -> {
                binding.speechChild.setVisibility(View.VISIBLE);
                binding.speechStopChild.setVisibility(View.GONE);
            });
        }
        return Unit.INSTANCE;
    }
}
