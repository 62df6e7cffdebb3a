/*
 * Looks up the conversation screen's views once, in the constructor, for two sides whose ids carry
 * Parent and Child. Each side has a mic, a language label, a result text, speaker and stop icons,
 * and copy and share buttons. placeholderContainer, loadingView and contentView are separate views
 * of their own, and imgClear and imgBack stand apart from both sides.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/** Binding of fragment_conversion: the views the conversation screen and its handlers use. */
public final class FragmentConversionBinding implements ViewBinding {
    public final View root;
    public final View imgBack;
    public final TextView txtFirstLanguage;
    public final TextView txtChildLanguageSource;
    /**
     * Both mic controls are typed TextView, so code reaches them as text views; a change to their
     * tag in the layout must be matched here.
     */
    public final TextView imgMic;
    public final TextView imgMicChild;
    public final View placeholderContainer;
    public final View loadingView;
    public final View contentView;
    public final TextView txtConParentResult;
    public final TextView txtConChildResult;
    /**
     * Parent-side output controls. Besides the speaker and stop icons, this side has
     * parentAudioProgress and parentAudioPlay, which have no Child counterparts in this binding.
     */
    public final ImageView imgSpeakerParent;
    public final ImageView imgStopParent;
    public final View parentAudioProgress;
    public final View parentAudioPlay;
    public final ImageView imgSpeakerChild;
    public final ImageView imgStopChild;
    public final View imgCopyParent;
    public final View imgShareParent;
    public final View imgCopyChild;
    public final View imgShareChild;
    public final View imgClear;

    /**
     * An id missing from the inflated layout leaves its field null without an error, so callers
     * only notice when they use the field.
     */
    private FragmentConversionBinding(View root) {
        this.root = root;
        imgBack = root.findViewById(R.id.imgBack);
        txtFirstLanguage = root.findViewById(R.id.txtFirstLanguage);
        txtChildLanguageSource = root.findViewById(R.id.txtChildLanguageSource);
        imgMic = root.findViewById(R.id.imgMic);
        imgMicChild = root.findViewById(R.id.imgMicChild);
        placeholderContainer = root.findViewById(R.id.placeholderContainer);
        loadingView = root.findViewById(R.id.loadingView);
        contentView = root.findViewById(R.id.contentView);
        txtConParentResult = root.findViewById(R.id.txtConParentResult);
        txtConChildResult = root.findViewById(R.id.txtConChildResult);
        imgSpeakerParent = root.findViewById(R.id.imgSpeakerParent);
        imgStopParent = root.findViewById(R.id.imgStopParent);
        parentAudioProgress = root.findViewById(R.id.parentAudioProgress);
        parentAudioPlay = root.findViewById(R.id.parentAudioPlay);
        imgSpeakerChild = root.findViewById(R.id.imgSpeakerChild);
        imgStopChild = root.findViewById(R.id.imgStopChild);
        imgCopyParent = root.findViewById(R.id.imgCopyParent);
        imgShareParent = root.findViewById(R.id.imgShareParent);
        imgCopyChild = root.findViewById(R.id.imgCopyChild);
        imgShareChild = root.findViewById(R.id.imgShareChild);
        imgClear = root.findViewById(R.id.imgClear);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentConversionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns the parent, which then becomes root.
        return bind(inflater.inflate(R.layout.fragment_conversion, parent, attachToParent));
    }

    public static FragmentConversionBinding bind(View root) {
        return new FragmentConversionBinding(root);
    }
}
