/*
 * Holds the text entry screen's views and exposes them twice: once under the layout's names and
 * once under the names its listeners use. The constructor receives only the fourteen layout views
 * and derives the ten alias fields from them, so each alias is the same object as a layout field
 * and no extra view exists. Every field is final, so the pairing is fixed for the binding's life.
 */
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
    // The names the translator's listeners use for the same views.
    public final EditText inputText;
    public final EditText edtSource;
    public final ImageView swapIcon;
    public final ImageView imgSourceLanguage;
    public final ImageView imgControl;
    public final ImageView progressBarControl;
    public final TextView txtSourceLanguage;
    public final TextView txtResult;
    public final RelativeLayout editLayout;
    public final RelativeLayout resultLayout;

    /**
     * There is no inflate or bind helper, so the caller looks up the views; the aliases inherit
     * any null passed in.
     */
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
        // Alias map: inputText and edtSource are inpTxtParent, swapIcon and imgSourceLanguage are
        // imgLangSwap, imgControl is speechParent, progressBarControl is speechStopParent (an
        // ImageView despite its name), txtSourceLanguage is txtHeadingParent and txtResult is
        // txtHeadingChild. Text set on txtResult therefore lands in txtHeadingChild, not in
        // txtTranslate.
        this.inputText = inpTxtParent;
        this.edtSource = inpTxtParent;
        this.swapIcon = imgLangSwap;
        this.imgSourceLanguage = imgLangSwap;
        this.imgControl = speechParent;
        this.progressBarControl = speechStopParent;
        this.txtSourceLanguage = txtHeadingParent;
        this.txtResult = txtHeadingChild;
        // editLayout is mainLayout and resultLayout is loadingLayout, so hiding resultLayout hides
        // the loading layout, and hiding editLayout hides the main layout.
        this.editLayout = mainLayout;
        this.resultLayout = loadingLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
