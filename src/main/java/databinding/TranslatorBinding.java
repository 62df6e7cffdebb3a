package databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_translator (the text entry screen); the screen finds the views and
 * builds it.
 */
public final class TranslatorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView cardSpeech;
    public final BottomAdBinding centerAd;
    public final RelativeLayout centerLayout;
    public final ImageView imgLangSwap;
    public final ImageView imgParentCancle;
    public final EditText inpTxtParent;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainLayout;
    public final ImageView speechParent;
    public final ImageView speechStopParent;
    public final TextView txtHeadingChild;
    public final TextView txtHeadingParent;
    public final TextView txtTranslate;

    public TranslatorBinding(ConstraintLayout rootView, ImageView cardSpeech, BottomAdBinding centerAd,
            RelativeLayout centerLayout, ImageView imgLangSwap, ImageView imgParentCancle, EditText inpTxtParent,
            RelativeLayout loadingLayout, RelativeLayout mainLayout, ImageView speechParent, ImageView speechStopParent,
            TextView txtHeadingChild, TextView txtHeadingParent, TextView txtTranslate) {
        this.rootView = rootView;
        this.cardSpeech = cardSpeech;
        this.centerAd = centerAd;
        this.centerLayout = centerLayout;
        this.imgLangSwap = imgLangSwap;
        this.imgParentCancle = imgParentCancle;
        this.inpTxtParent = inpTxtParent;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.speechParent = speechParent;
        this.speechStopParent = speechStopParent;
        this.txtHeadingChild = txtHeadingChild;
        this.txtHeadingParent = txtHeadingParent;
        this.txtTranslate = txtTranslate;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
