/*
 * Runnable that sets a star ImageView when run. Only index 1 shows the unfilled star, and every
 * other index shows the filled one.
 */
package app.favorite;

import android.widget.ImageView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Sets the star image chosen by index.
 */

public final class ToggleStarSetter implements Runnable {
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
            // Any value other than 0 and 1, such as 2 or -1, falls here and shows the filled star,
            // the same as index 0.
            default:
                starView.setImageResource(R.drawable.ic_round_star_filled);
        }
    }

    public ToggleStarSetter(ImageView starView, int index) {
        this.index = index;
        this.starView = starView;
    }
}
