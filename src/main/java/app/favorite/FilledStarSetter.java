/*
 * Sets the filled star drawable on the given ImageView when run. Every index, including values
 * other than 0 and 1, gives the same image.
 */
package app.favorite;

import android.widget.ImageView;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

public final class FilledStarSetter implements Runnable {
    public final int index;
    public final ImageView starView;

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                starView.setImageResource(R.drawable.ic_round_star_filled);
                return;
            }
            case 1: {
                starView.setImageResource(R.drawable.ic_round_star_filled);
                return;
            }
            default: {
                starView.setImageResource(R.drawable.ic_round_star_filled);
            }
        }
    }

    /**
     * The view is only touched inside run, so building the object changes nothing on screen until
     * it runs.
     */
    public FilledStarSetter(ImageView starView, int index) {
        this.index = index;
        this.starView = starView;
    }
}
