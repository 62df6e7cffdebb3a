/*
 * Handles each detected-language string: when the fragment's binding exists it shows the name with
 * a " - Detected" suffix in the source text view and re-enables the detect button with its icon,
 * then stores the value in the fragment's detectedLang, with null turned into an empty string. It
 * may then launch detectedLanguageCoroutine in the fragment's lifecycle scope, and the seen flag
 * makes only the first delivery depend on the view lifecycle being at least RESUMED.
 */
package home.observers;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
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

public final class DetectedLanguageObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;
    /**
     * Starts false and becomes true on the first invoke and is never reset, so the lifecycle check
     * applies once per observer instance.
     */
    private boolean seen;

    @Override
    public final Object invoke(Object obj) {
        String language = (String) obj;
        HomeBinding homeBinding = this.fragment.binding;
        if (homeBinding != null) {
            homeBinding.sourceTextView.setText(language + " - Detected");
            homeBinding.detectButton.setEnabled(true);
            homeBinding.detectButton.setImageResource(R.drawable.ic_detect_language);
        }
        HomeFragment homeFragment = this.fragment;
        if (language == null) {
            language = "";
        }
        homeFragment.detectedLang = language;
        // Launched in the fragment's lifecycle scope, so the coroutine is cancelled with the
        // fragment.
        // LiveData hands the current value again as the view starts: that first delivery goes on only while the screen is up.
        boolean first = !this.seen;
        this.seen = true;
        // Example: a first value arriving while the view is only STARTED launches nothing, and the
        // next value launches at once whatever the state.
        if (!first || this.fragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED))
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DetectedLanguageCoroutineKt.detectedLanguageCoroutine(this.fragment, continuation));
        return Unit.INSTANCE;
    }

    public DetectedLanguageObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
