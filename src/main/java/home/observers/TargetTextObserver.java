package home.observers;

import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.HomeBinding;
import na.k_2;
import xa.l_2;
import ya.j_2;

/**
 * Copies each emitted string into the target text view, doing nothing once the binding is cleared.
 */
public final class TargetTextObserver extends j_2 implements l_2 {
    public final HomeFragment fragment;

    @Override
    public final Object h(Object obj) {
        String text = (String) obj;
        HomeBinding homeBinding = this.fragment.binding;
        TextView textView = homeBinding != null ? homeBinding.targetTextView : null;
        if (textView != null) {
            textView.setText(text);
        }
        return k_2.a;
    }

    public TargetTextObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
