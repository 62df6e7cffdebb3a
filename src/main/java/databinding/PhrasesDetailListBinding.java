/*
 * Binds one phrase row: the phrase text in two languages, copy, share, speak, stop and toggle
 * icons, a progress bar, and the relMain and relAnimVisibility layouts. inflate builds the row
 * from phrases_detail_list, and bind finds its ten child views under the RelativeLayout root. The
 * constructor keeps them in final fields, so a holder of this object reaches them without new
 * lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Binding of layout phrases_detail_list: one phrase in both languages with its actions.
 */
public final class PhrasesDetailListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView imgPhraseCopy;
    public final ImageView imgPhraseShare;
    public final ImageView imgPhraseSpeech;
    public final ImageView imgStopVol;
    public final ImageView imgToggle;
    /**
     * progressBar is a real ProgressBar here, unlike QuizBinding, where a field of that name is a
     * RelativeLayout.
     */
    public final ProgressBar progressBar;
    public final RelativeLayout relAnimVisibility;
    public final RelativeLayout relMain;
    public final TextView txtLangName;
    public final TextView txtNativeName;

    public PhrasesDetailListBinding(RelativeLayout root, ImageView imgPhraseCopy, ImageView imgPhraseShare, ImageView imgPhraseSpeech, ImageView imgStopVol, ImageView imgToggle, ProgressBar progressBar, RelativeLayout relAnimVisibility, RelativeLayout relMain, TextView txtLangName, TextView txtNativeName) {
        this.root = root;
        this.imgPhraseCopy = imgPhraseCopy;
        this.imgPhraseShare = imgPhraseShare;
        this.imgPhraseSpeech = imgPhraseSpeech;
        this.imgStopVol = imgStopVol;
        this.imgToggle = imgToggle;
        this.progressBar = progressBar;
        this.relAnimVisibility = relAnimVisibility;
        this.relMain = relMain;
        this.txtLangName = txtLangName;
        this.txtNativeName = txtNativeName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the row's root layout params are not applied until the caller
     * attaches it.
     */
    public static PhrasesDetailListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.phrases_detail_list, null, false));
    }

    /**
     * The ten lookups run once per bind call; keeping the returned object avoids repeating them
     * each time the row is reused. A missing id leaves its field null.
     */
    public static PhrasesDetailListBinding bind(View view) {
        return new PhrasesDetailListBinding((RelativeLayout) view,
                view.findViewById(R.id.imgPhraseCopy),
                view.findViewById(R.id.imgPhraseShare),
                view.findViewById(R.id.imgPhraseSpeech),
                view.findViewById(R.id.imgStopVol),
                view.findViewById(R.id.imgToggle),
                view.findViewById(R.id.progressBar),
                view.findViewById(R.id.relAnimVisibility),
                view.findViewById(R.id.relMain),
                view.findViewById(R.id.txtLangName),
                view.findViewById(R.id.txtNativeName));
    }
}
