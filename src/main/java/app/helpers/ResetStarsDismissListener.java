/*
 * Dismiss listener that returns the star row to its empty state: all five star images become
 * unfilled and the counter becomes 0. It runs on every dismissal, including those triggered by
 * RateDialogStarListener, so any later use of the same views and counter starts with no selection.
 */
package app.helpers;

import android.content.DialogInterface;
import android.widget.ImageView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.concurrent.atomic.AtomicInteger;

import checks.ParamChecks;

public final class ResetStarsDismissListener implements DialogInterface.OnDismissListener {
    public final ImageView filledStar1;
    public final ImageView filledStar2;
    public final ImageView filledStar3;
    public final ImageView filledStar4;
    public final ImageView filledStar5;
    /**
     * The counter the star click handlers write; 0 here means no stars are chosen.
     */
    public final AtomicInteger numOfStar;

    public ResetStarsDismissListener(ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, AtomicInteger atomicInteger) {
        this.filledStar1 = imageView;
        this.filledStar2 = imageView2;
        this.filledStar3 = imageView3;
        this.filledStar4 = imageView4;
        this.filledStar5 = imageView5;
        this.numOfStar = atomicInteger;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ImageView imageView = this.filledStar1;
        ImageView imageView2 = this.filledStar2;
        ImageView imageView3 = this.filledStar3;
        ImageView imageView4 = this.filledStar4;
        ImageView imageView5 = this.filledStar5;
        AtomicInteger atomicInteger = this.numOfStar;
        ParamChecks.checkNotNullParameter(imageView, "$filledStar1");
        ParamChecks.checkNotNullParameter(imageView2, "$filledStar2");
        ParamChecks.checkNotNullParameter(imageView3, "$filledStar3");
        ParamChecks.checkNotNullParameter(imageView4, "$filledStar4");
        ParamChecks.checkNotNullParameter(imageView5, "$filledStar5");
        ParamChecks.checkNotNullParameter(atomicInteger, "$numOfStar");
        imageView.setImageResource(R.drawable.ic_round_star_unfilled);
        imageView2.setImageResource(R.drawable.ic_round_star_unfilled);
        imageView3.setImageResource(R.drawable.ic_round_star_unfilled);
        imageView4.setImageResource(R.drawable.ic_round_star_unfilled);
        imageView5.setImageResource(R.drawable.ic_round_star_unfilled);
        // 0 is outside both of RateDialogStarListener's action branches, so a submit click right
        // after a reset only shows the Select_stars snackbar.
        atomicInteger.set(0);
    }
}
