package home.observers;

import android.widget.TextView;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.HomeBinding;
import f8.b_2;
import na.k_2;
import xa.l_2;
import ya.j_2;

/**
 * Shows new source text and then starts the source text coroutine, even when the view is already
 * gone.
 */
public final class SourceTextObserver extends j_2 implements l_2 {
    public final HomeFragment fragment;

    @Override
    public final Object h(Object obj) {
        String text = (String) obj;
        HomeBinding homeBinding = this.fragment.binding;
        TextView textView = homeBinding != null ? homeBinding.sourceTextView : null;
        if (textView != null) {
            textView.setText(text);
        }
        HomeFragment homeFragment = this.fragment;
        // The coroutine runs after the text is set, so it sees the updated view when the binding
        // exists.
        b_2.i(t0_2.w(homeFragment), null, new SourceTextCoroutine(homeFragment, null), 3);
        return k_2.a;
    }

    public SourceTextObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
