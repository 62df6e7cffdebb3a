/*
 * A no-argument Kotlin function object. When invoked, it launches a SpeechIconsCoroutine in the
 * fragment's lifecycle scope with the two icons it captured. It returns Unit at once and does not
 * wait for the coroutine.
 */
package app.ui.phrases;

import android.view.View;
import android.widget.ImageView;


import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseDetails.PhraseDetailsFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PhraseSpeechLaunchBlock extends Lambda<Unit> implements Function0<Unit> {
    public final PhraseDetailsFragment fragment;
    public final View imageStop;
    public final ImageView imageSpeech;

    public PhraseSpeechLaunchBlock(PhraseDetailsFragment phraseDetailsFragment, ImageView imageView, ImageView imageView2) {
        super(0);
        this.fragment = phraseDetailsFragment;
        // The first ImageView argument is stored as imageStop and the second as imageSpeech, and
        // they reach SpeechIconsCoroutine in that same order.
        this.imageStop = imageView;
        this.imageSpeech = imageView2;
    }

    @Override
    public final Unit invoke() {
        // Because the coroutine runs in the fragment's lifecycle scope, it is cancelled when that
        // lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeechIconsCoroutine(this.imageStop, this.imageSpeech, null));
        return Unit.INSTANCE;
    }
}
