/*
 * Carries the dashboard's views as final fields filled only by the public constructor. No lookup
 * happens here, so whoever builds the binding finds each view and passes it in the declared order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout fragment_dash_board (the dashboard: feature cards, word and sentence of the day).
 */
public final class FragmentDashBoardBinding implements ViewBinding {
    /**
     * No field is checked for null; a null passed to the constructor stays null until it is used.
     */
    public final ConstraintLayout root;
    public final RelativeLayout adLayout;
    /**
     * Two separate nested bindings of the same ad layout, so each slot has its own native and
     * banner containers.
     */
    public final BottomAdBinding bottomAd;
    public final BottomAdBinding bottomBanner;
    public final RelativeLayout cameraLayout;
    public final RelativeLayout conversationLayout;
    public final TextView dailyDes;
    public final TextView dailyNoun;
    public final TextView dailySentence;
    public final TextView dailyWord;
    public final RelativeLayout dicLayout;
    public final RelativeLayout favLayout;
    public final RelativeLayout historyLayout;
    public final ImageView imgMenuItem;
    public final RelativeLayout loadingLayout;
    public final RelativeLayout mainLayout;
    public final RelativeLayout phLayout;
    public final RelativeLayout quizLayout;
    public final RelativeLayout rateusLayout;
    public final ConstraintLayout relParent;
    /**
     * The date is split into date, month and year texts, once for the sentence card and once for
     * the word card, so each part is set on its own.
     */
    public final TextView sentenceDate;
    public final TextView sentenceMonth;
    public final TextView sentenceYear;
    public final RelativeLayout todaySentenceLayout;
    public final RelativeLayout todayWordLayout;
    public final TextView wordDate;
    public final TextView wordMonth;
    public final ImageView wordSound;
    public final TextView wordYear;

    /**
     * Many parameters share a type, RelativeLayout and TextView above all. Swapping two arguments
     * still compiles and only shows up as wrong views at runtime, so keep every call in this
     * order.
     */
    public FragmentDashBoardBinding(ConstraintLayout root,
            RelativeLayout adLayout,
            BottomAdBinding bottomAd,
            BottomAdBinding bottomBanner,
            RelativeLayout cameraLayout,
            RelativeLayout conversationLayout,
            TextView dailyDes,
            TextView dailyNoun,
            TextView dailySentence,
            TextView dailyWord,
            RelativeLayout dicLayout,
            RelativeLayout favLayout,
            RelativeLayout historyLayout,
            ImageView imgMenuItem,
            RelativeLayout loadingLayout,
            RelativeLayout mainLayout,
            RelativeLayout phLayout,
            RelativeLayout quizLayout,
            RelativeLayout rateusLayout,
            ConstraintLayout relParent,
            TextView sentenceDate,
            TextView sentenceMonth,
            TextView sentenceYear,
            RelativeLayout todaySentenceLayout,
            RelativeLayout todayWordLayout,
            TextView wordDate,
            TextView wordMonth,
            ImageView wordSound,
            TextView wordYear) {
        // Assignments only; the binding keeps no other state and does not touch the views.
        this.root = root;
        this.adLayout = adLayout;
        this.bottomAd = bottomAd;
        this.bottomBanner = bottomBanner;
        this.cameraLayout = cameraLayout;
        this.conversationLayout = conversationLayout;
        this.dailyDes = dailyDes;
        this.dailyNoun = dailyNoun;
        this.dailySentence = dailySentence;
        this.dailyWord = dailyWord;
        this.dicLayout = dicLayout;
        this.favLayout = favLayout;
        this.historyLayout = historyLayout;
        this.imgMenuItem = imgMenuItem;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.phLayout = phLayout;
        this.quizLayout = quizLayout;
        this.rateusLayout = rateusLayout;
        this.relParent = relParent;
        this.sentenceDate = sentenceDate;
        this.sentenceMonth = sentenceMonth;
        this.sentenceYear = sentenceYear;
        this.todaySentenceLayout = todaySentenceLayout;
        this.todayWordLayout = todayWordLayout;
        this.wordDate = wordDate;
        this.wordMonth = wordMonth;
        this.wordSound = wordSound;
        this.wordYear = wordYear;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrowed to ConstraintLayout, so callers need no cast.
        return root;
    }
}
