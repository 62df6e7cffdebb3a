/*
 * Receives a Boolean speaking state and swaps the conversation screen's parent speaker and stop
 * icons. True hides the speaker and shows stop; false does the reverse, so when both views exist
 * exactly one is visible.
 */
package app.conversation;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import core.UnitResult;
import databinding.FragmentConversionBinding;
import functions.OneArgFunction;
import runtime.FunctionBase;
import runtime.ParamChecks;

public final class SpeechStatusCallback extends FunctionBase implements OneArgFunction {
    public final ConversionFragment fragment;

    public SpeechStatusCallback(ConversionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null value fails this check and throws before the if unboxes it.
        ParamChecks.checkNotNullExpressionValue(bool, "isSpeechInProgress");
        if (bool) {
            // A missing binding or view skips that single update without error.
            FragmentConversionBinding binding = this.fragment.binding;
            View parent = binding != null ? binding.imgSpeakerParent : null;
            if (parent != null) {
                parent.setVisibility(View.GONE);
            }
            FragmentConversionBinding binding2 = this.fragment.binding;
            View child2 = binding2 != null ? binding2.imgStopParent : null;
            if (child2 != null) {
                child2.setVisibility(View.VISIBLE);
            }
        } else {
            // False shows the speaker icon again and hides stop.
            FragmentConversionBinding binding3 = this.fragment.binding;
            View parent3 = binding3 != null ? binding3.imgSpeakerParent : null;
            if (parent3 != null) {
                parent3.setVisibility(View.VISIBLE);
            }
            FragmentConversionBinding binding4 = this.fragment.binding;
            View child3 = binding4 != null ? binding4.imgStopParent : null;
            if (child3 != null) {
                child3.setVisibility(View.GONE);
            }
        }
        return UnitResult.INSTANCE;
    }
}
