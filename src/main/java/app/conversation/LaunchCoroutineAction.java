/*
 * Used as a zero-argument callback: each invoke launches a new ConversationCoroutine for the
 * fragment in the fragment's lifecycle scope and returns the unit result. The scope ties the
 * coroutine to the fragment's lifecycle, so it is cancelled when that lifecycle is destroyed.
 */
package app.conversation;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import core.UnitResult;
import coroutines.CoroutineBuilders;
import functions.BannerLoadable;
import runtime.FunctionBase;

public final class LaunchCoroutineAction extends FunctionBase implements BannerLoadable {
    public final ConversionFragment fragment;

    public LaunchCoroutineAction(ConversionFragment fragment) {
        // An arity of 0 matches invoke taking no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, new ConversationCoroutine(this.fragment, null), 3);
        return UnitResult.INSTANCE;
    }
}
