package app.ui.phrases;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.t0_2;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.fragments.phraseDetails.PhraseDetailsFragment;

import coroutines.CoroutineLauncher;
import functions.BannerLoadable;
import lang.Unit;
import runtime.LambdaBase;

/**
 * Zero-argument callback that starts a coroutine toggling the stop and speech icons.
 */
public final class PhraseSpeechLaunchBlock extends LambdaBase implements BannerLoadable {
    public final PhraseDetailsFragment fragment;
    public final View imageStop;
    public final ImageView imageSpeech;

    public PhraseSpeechLaunchBlock(PhraseDetailsFragment phraseDetailsFragment, ImageView imageView, ImageView imageView2) {
        // The arity is 0, which matches invoke taking no arguments.
        super(0);
        this.fragment = phraseDetailsFragment;
        this.imageStop = imageView;
        this.imageSpeech = imageView2;
    }

    @Override
    public final Object invoke() {
        // Scoped to the fragment's lifecycle so the coroutine is cancelled along with the
        // fragment.
        CoroutineLauncher.launch(t0_2.w(this.fragment), null, new SpeechIconsCoroutine(this.imageStop, this.imageSpeech, null), 3);
        return Unit.INSTANCE;
    }
}
