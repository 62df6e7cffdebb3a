/*
 * Click handler shared by two controls of the translator fragment, with the branch chosen by mode.
 * Both branches act only while the fragment's enabled flag is set. Each clears that flag and
 * passes the clicked view to postRunnable. Mode 0 then shows imgControl and hides
 * progressBarControl, and any other mode opens the options popup for "txtHeadingParent".
 */
package app.translator.listeners;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.translator.TranslatorFragment;

import databinding.TranslatorBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the control button, any other value for the options
     * popup.
     */
    public final int mode;
    public final TranslatorFragment fragment;
    public ControlClickListener(TranslatorFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                TranslatorFragment owner = this.fragment;
                int defaultValue = TranslatorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // enabled works as a shared guard: it is cleared before postRunnable runs, so
                // further taps on any control checking the same flag are ignored while it stays
                // false, and a quick double tap runs the action once.
                if (owner.enabled) {
                    owner.enabled = false;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    owner.postRunnable(it);
                    TranslatorBinding binding = owner.binding;
                    // The binding is null-checked on each read, so a click while the fragment's
                    // binding is null changes nothing on screen.
                    View imageView = binding != null ? binding.imgControl : null;
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    TranslatorBinding binding2 = owner.binding;
                    View progressBar = binding2 != null ? binding2.progressBarControl : null;
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                break;
            }
            default: {
                TranslatorFragment owner = this.fragment;
                int defaultValue = TranslatorFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                if (owner.enabled) {
                    owner.enabled = false;
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    owner.postRunnable(it);
                    owner.showOptionsPopup("txtHeadingParent");
                }
            }
        }

    }
}
