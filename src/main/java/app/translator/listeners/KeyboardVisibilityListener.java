/*
 * Global layout listener that estimates the on-screen keyboard height on every layout pass and
 * writes whether the keyboard is shown into the item view model's speaking value.
 */
package app.translator.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final TranslatorFragment fragment;
    public KeyboardVisibilityListener(View rootView, TranslatorFragment fragment) {
        this.rootView = rootView;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        View root = this.rootView;
        TranslatorFragment owner = this.fragment;
        int defaultValue = TranslatorFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(root, "$rootView");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Rect rect = new Rect();
        // getWindowVisibleDisplayFrame fills rect with the visible window area, and the part of
        // the root view's height below rect.bottom is taken as the keyboard.
        root.getWindowVisibleDisplayFrame(rect);
        int screenHeight = root.getHeight();
        // For example, a 2000 px root with rect.bottom at 1200 gives 800, which is above 300, so
        // true; rect.bottom at 1950 gives 50, so false.
        int keypadHeight = screenHeight - rect.bottom;
        // The keyboard counts as shown once it covers more than 15% of the root view
        owner.getItemViewModel().speaking.setValue((double)keypadHeight > (double)screenHeight * 0.15);
    }
}
