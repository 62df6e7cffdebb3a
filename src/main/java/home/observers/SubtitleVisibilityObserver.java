/*
 * Shows or hides the fragment's subtitle container from a Boolean, but only when the subtitle text
 * view's text is not empty; with empty text the container keeps whatever visibility it had.
 */
package home.observers;

import android.view.View;
import android.widget.TextView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.home.HomeFragment;

import databinding.HomeBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleVisibilityObserver extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Boolean isVisible = (Boolean) obj;
        HomeBinding homeBinding = this.fragment.binding;
        TextView subtitleText;
        CharSequence charSequence = null;
        if (homeBinding != null && (subtitleText = homeBinding.subtitleText) != null) {
            charSequence = subtitleText.getText();
        }
        // A missing binding or text view leaves charSequence null, which String.valueOf turns into
        // "null"; that passes this check, and the container is then set only if it exists.
        if (!Intrinsics.areEqual(String.valueOf(charSequence), "")) {
            HomeBinding currentBinding = this.fragment.binding;
            View view = currentBinding != null ? currentBinding.subtitleContainer : null;
            if (view != null) {
                // 0 and 8 are View.VISIBLE and View.GONE.
                view.setVisibility(isVisible.booleanValue() ? 0 : 8);
            }
        }
        return Unit.INSTANCE;
    }

    public SubtitleVisibilityObserver(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
