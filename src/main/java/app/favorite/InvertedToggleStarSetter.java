/*
 * Sets a star ImageView by index when run. Index 0 gives the filled star, and 1 or any other value
 * gives the unfilled star.
 */
package app.favorite;

import android.widget.ImageView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

public final class InvertedToggleStarSetter implements Runnable {
    public final ImageView starView;
    public final int index;

    @Override
    public final void run() {
        switch (index) {
            case 0:
                starView.setImageResource(R.drawable.ic_round_star_filled);
                return;
            case 1:
                starView.setImageResource(R.drawable.ic_round_star_unfilled);
                return;
            // Every index other than 0 lands on unfilled, so index 2 or -1 both show the unfilled
            // star.
            default:
                starView.setImageResource(R.drawable.ic_round_star_unfilled);
        }
    }

    public InvertedToggleStarSetter(ImageView starView, int index) {
        this.index = index;
        this.starView = starView;
    }
}
