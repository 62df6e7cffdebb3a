/*
 * Click handler for the two extreme ratings of a five-star row, chosen by the variant number given
 * at construction. Variant 0 shows one filled star and records 1; any other variant fills all five
 * and records 5. Like the two-, three- and four-star handlers, it updates both the star images and
 * the AtomicInteger, and RateDialogStarListener later reads that counter.
 */
package app.helpers;

import android.view.View;
import android.widget.ImageView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

import java.util.concurrent.atomic.AtomicInteger;

import checks.ParamChecks;

public final class StarSelectClickListener implements View.OnClickListener {
    public final ImageView filledStar1;
    public final ImageView filledStar2;
    public final ImageView filledStar3;
    public final ImageView filledStar4;
    public final ImageView filledStar5;
    public final AtomicInteger numOfStar;
    /**
     * Selects the branch in onClick; only 0 is told apart, so 1, 5 or any other number gives the
     * five-star result.
     */
    public final int variant;

    public StarSelectClickListener(ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, AtomicInteger atomicInteger, int variant) {
        this.variant = variant;
        this.filledStar1 = imageView;
        this.filledStar2 = imageView2;
        this.filledStar3 = imageView3;
        this.filledStar4 = imageView4;
        this.filledStar5 = imageView5;
        this.numOfStar = atomicInteger;
    }

    @Override
    public final void onClick(View view) {
        AtomicInteger atomicInteger = this.numOfStar;
        // Variant 0 selects one star, any other variant selects all five
        switch (this.variant) {
            case 0:
                ImageView imageView = this.filledStar1;
                ImageView imageView2 = this.filledStar2;
                ImageView imageView3 = this.filledStar3;
                ImageView imageView4 = this.filledStar4;
                ImageView imageView5 = this.filledStar5;
                ParamChecks.checkNotNullParameter(imageView, "$filledStar1");
                ParamChecks.checkNotNullParameter(imageView2, "$filledStar2");
                ParamChecks.checkNotNullParameter(imageView3, "$filledStar3");
                ParamChecks.checkNotNullParameter(imageView4, "$filledStar4");
                ParamChecks.checkNotNullParameter(imageView5, "$filledStar5");
                ParamChecks.checkNotNullParameter(atomicInteger, "$numOfStar");
                imageView.setImageResource(R.drawable.ic_round_star_filled);
                // Stars two to five are cleared explicitly, so dropping from a higher rating to
                // one star leaves no stale filled images.
                imageView2.setImageResource(R.drawable.ic_round_star_unfilled);
                imageView3.setImageResource(R.drawable.ic_round_star_unfilled);
                imageView4.setImageResource(R.drawable.ic_round_star_unfilled);
                imageView5.setImageResource(R.drawable.ic_round_star_unfilled);
                // A count of 1 sends RateDialogStarListener to its feedback branch (counts 1 to
                // 3).
                atomicInteger.set(1);
                // Returning here keeps variant 0 out of the five-star branch.
                return;
            default:
                ImageView imageView6 = this.filledStar1;
                ImageView imageView7 = this.filledStar2;
                ImageView imageView8 = this.filledStar3;
                ImageView imageView9 = this.filledStar4;
                ImageView imageView10 = this.filledStar5;
                ParamChecks.checkNotNullParameter(imageView6, "$filledStar1");
                ParamChecks.checkNotNullParameter(imageView7, "$filledStar2");
                ParamChecks.checkNotNullParameter(imageView8, "$filledStar3");
                ParamChecks.checkNotNullParameter(imageView9, "$filledStar4");
                ParamChecks.checkNotNullParameter(imageView10, "$filledStar5");
                ParamChecks.checkNotNullParameter(atomicInteger, "$numOfStar");
                // All five images are set even if some are already filled, so the result does not
                // depend on the previous rating.
                imageView6.setImageResource(R.drawable.ic_round_star_filled);
                imageView7.setImageResource(R.drawable.ic_round_star_filled);
                imageView8.setImageResource(R.drawable.ic_round_star_filled);
                imageView9.setImageResource(R.drawable.ic_round_star_filled);
                imageView10.setImageResource(R.drawable.ic_round_star_filled);
                // A count of 5 sends RateDialogStarListener to its store-page branch (counts 4 or
                // 5).
                atomicInteger.set(5);
                return;
        }
    }
}
