/*
 * Copies each String delivered to it, unchanged, into the target text view of the fragment's
 * binding; when the binding or that view is null the value is dropped and not stored anywhere for
 * later.
 */
package home.observers;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TargetTextObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        HomeBinding homeBinding = this.fragment.binding;
        TextView textView = homeBinding != null ? homeBinding.targetTextView : null;
        if (textView != null) {
            textView.setText(text);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the lambda arity one.
     */
    public TargetTextObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
