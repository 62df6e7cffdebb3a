/*
 * Receives a Boolean speaking state and swaps the conversation screen's child speaker and stop
 * icons. True hides the speaker and shows stop; false does the reverse, so when both views exist
 * exactly one of the pair is visible.
 */
package app.conversation;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import core.UnitResult;
import databinding.FragmentConversionBinding;
import functions.OneArgFunction;
import runtime.FunctionBase;
import runtime.ParamChecks;

public final class SpeechProgressCallback extends FunctionBase implements OneArgFunction {
    public final ConversionFragment fragment;

    public SpeechProgressCallback(ConversionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null Boolean fails this check and throws before unboxing.
        ParamChecks.checkNotNullExpressionValue(bool, "isSpeechInProgress");
        if (bool) {
            // Each view is looked up and null-checked on its own, so a missing binding skips both
            // updates quietly.
            FragmentConversionBinding binding = this.fragment.binding;
            View speakerChild = binding != null ? binding.imgSpeakerChild : null;
            if (speakerChild != null) {
                speakerChild.setVisibility(View.GONE);
            }
            FragmentConversionBinding binding2 = this.fragment.binding;
            View stopChild = binding2 != null ? binding2.imgStopChild : null;
            if (stopChild != null) {
                stopChild.setVisibility(View.VISIBLE);
            }
        } else {
            // False restores the speaker icon and hides stop.
            FragmentConversionBinding binding3 = this.fragment.binding;
            View speakerChild = binding3 != null ? binding3.imgSpeakerChild : null;
            if (speakerChild != null) {
                speakerChild.setVisibility(View.VISIBLE);
            }
            FragmentConversionBinding binding4 = this.fragment.binding;
            View stopChild = binding4 != null ? binding4.imgStopChild : null;
            if (stopChild != null) {
                stopChild.setVisibility(View.GONE);
            }
        }
        return UnitResult.INSTANCE;
    }
}
