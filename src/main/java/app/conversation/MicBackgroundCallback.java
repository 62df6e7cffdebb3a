/*
 * Takes a language code and restyles the conversation screen's two mic buttons: the shadow_un
 * background for "detect" and the circle_mic background for any other value. Each button is
 * updated only if the binding and that view exist. A missing activity throws once there is a view
 * to update.
 */
package app.conversation;

import android.app.Activity;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import core.UnitResult;
import databinding.FragmentConversionBinding;
import functions.OneArgFunction;
import runtime.FunctionBase;
import runtime.ParamChecks;

public final class MicBackgroundCallback extends FunctionBase implements OneArgFunction {
    public final ConversionFragment fragment;

    public MicBackgroundCallback(ConversionFragment fragment) {
        // Arity 1: invoke receives a single language code value.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mic buttons look disabled while the language is set to automatic detection
        if (ParamChecks.areEqual((Object) (String) obj, (Object) "detect")) {
            FragmentConversionBinding binding = this.fragment.binding;
            // The binding is null once the fragment's view is gone, and the update is then skipped
            // without error.
            View mic = binding != null ? binding.imgMic : null;
            if (mic != null) {
                Activity act2 = this.fragment.activity;
                if (act2 != null) {
                    mic.setBackground(ContextCompat.getDrawable(act2, R.drawable.shadow_un));
                } else {
                    ParamChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }

            FragmentConversionBinding binding2 = this.fragment.binding;
            View micChild = binding2 != null ? binding2.imgMicChild : null;
            if (micChild != null) {
                Activity act = this.fragment.activity;
                if (act != null) {
                    micChild.setBackground(ContextCompat.getDrawable(act, R.drawable.shadow_un));
                } else {
                    ParamChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        } else {
            // Every non-"detect" value restores the normal circle_mic background on both buttons.
            FragmentConversionBinding binding3 = this.fragment.binding;
            View mic = binding3 != null ? binding3.imgMic : null;
            if (mic != null) {
                Activity act2 = this.fragment.activity;
                if (act2 != null) {
                    mic.setBackground(ContextCompat.getDrawable(act2, R.drawable.circle_mic));
                } else {
                    ParamChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }

            FragmentConversionBinding binding2 = this.fragment.binding;
            View micChild = binding2 != null ? binding2.imgMicChild : null;
            if (micChild != null) {
                Activity act = this.fragment.activity;
                if (act != null) {
                    micChild.setBackground(ContextCompat.getDrawable(act, R.drawable.circle_mic));
                } else {
                    ParamChecks.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
