package app.conversation;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument action that starts the conversation coroutine tied to the fragment's lifecycle
 * scope.
 */
public final class LaunchCoroutineAction extends Lambda implements Function0 {
    public final ConversionFragment fragment;

    public LaunchCoroutineAction(ConversionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Default context and start mode.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }
}
