/*
 * Holds the home translate screen's views in final fields so the screen and the code working
 * through HomeBinding reach them without repeated lookups. The constructor first passes nine of
 * the views up to HomeBinding under that class's role names, then stores every view under its
 * layout name. Some views therefore answer to several names: the layout name here, a HomeBinding
 * name and, for the result's speaker buttons, the alias fields. No field is reassigned after
 * construction, so all names keep pointing to the same objects.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_home (the home translate screen); the screen finds the views and builds
 * it.
 */
public final class FragmentHomeBinding extends HomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView back;
    public final RelativeLayout bottom;
    /**
     * bottomAd has the type BottomAdBinding, not View, so the ad strip's children are reached
     * through that object.
     */
    public final BottomAdBinding bottomAd;
    public final View bottomLine;
    public final ImageView cardSpeech;
    public final ImageView imgCameraParent;
    public final ImageView imgCopy;
    public final ImageView imgFavChild;
    public final ImageView imgLangSwap;
    public final ImageView imgParentCancle;
    public final ImageView imgPhrases;
    public final ImageView imgShareChild;
    public final TextView inpTxtParent;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainLayout;
    public final RelativeLayout relChild;
    public final ImageView relConversation;
    public final ImageView relHistory;
    public final ImageView speechChild;
    public final ImageView speechParent;
    public final ImageView speechStopChild;
    public final ImageView speechStopParent;
    public final TextView txtChildResult;
    public final TextView txtHeadingChild;
    public final TextView txtHeadingParent;
    // The names the conversation handler uses for the result's speaker and stop buttons.
    public final ImageView imgSpeaker;
    public final ImageView imgSpeakerStop;

    /**
     * No inflate or bind helper exists for this layout, so every argument is a view the caller has
     * already looked up; none is checked for null.
     */
    public FragmentHomeBinding(ConstraintLayout rootView, ImageView back, RelativeLayout bottom,
            BottomAdBinding bottomAd, View bottomLine, ImageView cardSpeech, ImageView imgCameraParent,
            ImageView imgCopy, ImageView imgFavChild, ImageView imgLangSwap, ImageView imgParentCancle,
            ImageView imgPhrases, ImageView imgShareChild, TextView inpTxtParent,
            RelativeLayout loadingLayout, RelativeLayout mainLayout, RelativeLayout relChild,
            ImageView relConversation, ImageView relHistory, ImageView speechChild, ImageView speechParent,
            ImageView speechStopChild, ImageView speechStopParent, TextView txtChildResult,
            TextView txtHeadingChild, TextView txtHeadingParent) {
        // Java requires the super call first, so HomeBinding's fields are set before any of this
        // class's. Mapping: txtHeadingParent becomes sourceTextView, txtHeadingChild
        // targetTextView, imgLangSwap detectButton, imgFavChild favoriteButton, speechParent
        // idleIndicator, speechStopParent speakingIndicator and relChild subtitleContainer.
        // txtChildResult fills both translatedTextView and subtitleText, so text set through
        // either name lands in the same view.
        super(txtHeadingParent, txtHeadingChild, imgLangSwap, txtChildResult, imgFavChild, speechParent, speechStopParent,
                txtChildResult, relChild);
        this.rootView = rootView;
        this.back = back;
        this.bottom = bottom;
        this.bottomAd = bottomAd;
        this.bottomLine = bottomLine;
        this.cardSpeech = cardSpeech;
        this.imgCameraParent = imgCameraParent;
        this.imgCopy = imgCopy;
        this.imgFavChild = imgFavChild;
        this.imgLangSwap = imgLangSwap;
        this.imgParentCancle = imgParentCancle;
        this.imgPhrases = imgPhrases;
        this.imgShareChild = imgShareChild;
        this.inpTxtParent = inpTxtParent;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.relChild = relChild;
        this.relConversation = relConversation;
        this.relHistory = relHistory;
        this.speechChild = speechChild;
        this.speechParent = speechParent;
        this.speechStopChild = speechStopChild;
        this.speechStopParent = speechStopParent;
        this.txtChildResult = txtChildResult;
        this.txtHeadingChild = txtHeadingChild;
        this.txtHeadingParent = txtHeadingParent;
        // imgSpeaker and imgSpeakerStop are the same objects as speechChild and speechStopChild,
        // so a visibility change made through one name shows through the other.
        this.imgSpeaker = speechChild;
        this.imgSpeakerStop = speechStopChild;
    }

    /**
     * Covariant return of ViewBinding.getRoot. It returns the ConstraintLayout root, not
     * mainLayout, so a caller attaching it gets the whole screen.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
