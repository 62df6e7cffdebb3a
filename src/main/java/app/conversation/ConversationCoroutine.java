/*
 * A coroutine block, launched once the first speaker's playback has ended, that returns the first
 * speaker's audio controls to their idle state through the fragment's view binding. The binding is
 * read only when the block runs, so the state of the view at that moment decides whether anything
 * changes.
 */
package app.conversation;

import android.view.View;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.Conversation.ConversionFragment;

import databinding.FragmentConversionBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the first speaker's text has been read aloud: the speaker and play controls come back
 * and the stop control and spinner go.
 */
public final class ConversationCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConversionFragment fragment;

    /**
     * The completion continuation is not stored; only the fragment is kept for the block to read
     * later.
     */
    public ConversationCoroutine(ConversionFragment fragment, Continuation<? super Unit> completion) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        FragmentConversionBinding binding = fragment.binding;
        // A null binding skips all four visibility changes, and the block still completes
        // normally.
        if (binding != null) {
            binding.parentAudioProgress.setVisibility(View.GONE);
            binding.imgStopParent.setVisibility(View.GONE);
            binding.parentAudioPlay.setVisibility(View.VISIBLE);
            binding.imgSpeakerParent.setVisibility(View.VISIBLE);
        }
        // Returns Unit directly without suspending, so the block finishes in a single step.
        return Unit.INSTANCE;
    }
}
