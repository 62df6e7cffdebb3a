/*
 * Click handler that selects a four-star rating: it shows the first four star images filled and
 * the fifth empty, then records 4 in the AtomicInteger it was given. The two- and three-star
 * handlers and StarSelectClickListener write their own counts the same way,
 * ResetStarsDismissListener writes 0, and RateDialogStarListener reads the count to choose what to
 * do.
 */
package app.helpers;

import android.view.View;
import android.widget.ImageView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.concurrent.atomic.AtomicInteger;

import checks.ParamChecks;

public final class FourStarsClickListener implements View.OnClickListener {
    public final ImageView filledStar1;
    public final ImageView filledStar2;
    public final ImageView filledStar3;
    public final ImageView filledStar4;
    public final ImageView filledStar5;
    /**
     * Holds the rating count written on click; an AtomicInteger lets several listener objects hold
     * and update one mutable value.
     */
    public final AtomicInteger numOfStar;

    public FourStarsClickListener(ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, AtomicInteger atomicInteger) {
        this.filledStar1 = imageView;
        this.filledStar2 = imageView2;
        this.filledStar3 = imageView3;
        this.filledStar4 = imageView4;
        this.filledStar5 = imageView5;
        this.numOfStar = atomicInteger;
    }

    @Override
    public final void onClick(View view) {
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
        imageView.setImageResource(R.drawable.ic_round_star_filled);
        imageView2.setImageResource(R.drawable.ic_round_star_filled);
        imageView3.setImageResource(R.drawable.ic_round_star_filled);
        imageView4.setImageResource(R.drawable.ic_round_star_filled);
        // The fifth star is set empty explicitly, so moving down from a five-star choice clears
        // it.
        imageView5.setImageResource(R.drawable.ic_round_star_unfilled);
        // A value of 4 leads RateDialogStarListener into its branch that dismisses the dialog and
        // opens the store page (counts 4 or 5).
        atomicInteger.set(4);
    }
}
