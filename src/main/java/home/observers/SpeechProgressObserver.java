/*
 * Switches the fragment's two speech indicators from a Boolean: true hides the idle indicator and
 * shows the speaking one, false does the reverse. Each view is read from the fragment's binding
 * and skipped when that binding or view is null, so nothing changes while there is no binding.
 */
package home.observers;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeechProgressObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Boolean isSpeechInProgress = (Boolean) obj;
        // Stays null when the binding is null, which makes the later setVisibility call skip.
        View speakingIndicator = null;
        // A null value would throw here when unboxed; only non-null Booleans reach the branches.
        if (isSpeechInProgress.booleanValue()) {
            HomeBinding homeBinding = this.fragment.binding;
            View idleIndicator = homeBinding != null ? homeBinding.idleIndicator : null;
            if (idleIndicator != null) {
                idleIndicator.setVisibility(View.GONE);
            }
            HomeBinding currentBinding = this.fragment.binding;
            if (currentBinding != null) {
                speakingIndicator = currentBinding.speakingIndicator;
            }
            if (speakingIndicator != null) {
                speakingIndicator.setVisibility(View.VISIBLE);
            }
        } else {
            HomeBinding homeBinding = this.fragment.binding;
            View idleIndicator = homeBinding != null ? homeBinding.idleIndicator : null;
            if (idleIndicator != null) {
                idleIndicator.setVisibility(View.VISIBLE);
            }
            HomeBinding currentBinding = this.fragment.binding;
            if (currentBinding != null) {
                speakingIndicator = currentBinding.speakingIndicator;
            }
            if (speakingIndicator != null) {
                speakingIndicator.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps the fragment so each call reads its binding afresh; super(1) gives the lambda arity
     * one.
     */
    public SpeechProgressObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
