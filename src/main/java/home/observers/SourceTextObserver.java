package home.observers;

import android.widget.TextView;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.HomeBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows new source text and then starts the source text coroutine, even when the view is already
 * gone.
 */
public final class SourceTextObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;
    private boolean delivered;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        HomeBinding homeBinding = this.fragment.binding;
        TextView textView = homeBinding != null ? homeBinding.sourceTextView : null;
        if (textView != null) {
            // Shown as the list shows it: "Detect_Language" reads "Detect Language".
            textView.setText(text.replace('_', ' '));
        }
        HomeFragment homeFragment = this.fragment;
        // The coroutine runs after the text is set, so it sees the updated view when the binding
        // exists.
        // LiveData hands the current value again as the view starts: that first value goes on only while the screen
        // is up; every later change goes on.
        if (this.delivered || this.fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SourceTextCoroutineKt.sourceTextCoroutine(homeFragment, continuation));
        this.delivered = true;
        return Unit.INSTANCE;
    }

    public SourceTextObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
