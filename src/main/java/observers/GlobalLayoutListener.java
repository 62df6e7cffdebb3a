/*
 * Runs on every global layout pass of the tree it is attached to. Each pass measures how much of
 * the root view's height lies below the visible window frame, then shows or hides the bar found by
 * id.
 */
package observers;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syrato.languagetranslator.voicetranslation.voicechat.speakandtranslate.R;

/**
 * Hides the home screen's bottom bar while the keyboard covers more than 15% of the screen, so
 * the bar doesn't ride up on top of it, and shows it again when the keyboard goes.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;

    public GlobalLayoutListener(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootView.getRootView().getHeight();
        int keypadHeight = screenHeight - rect.bottom;
        View bottomBar = rootView.findViewById(R.id.bottomDashboardLayout);
        if (bottomBar != null) {
            // For example, with a root 2000 px high and a visible frame bottom of 1200, 800 > 300
            // hides the bar. With a frame bottom of 1880, the 120 px of system bar stays under 300
            // and the bar shows.
            bottomBar.setVisibility(keypadHeight > screenHeight * 0.15 ? View.GONE : View.VISIBLE);
        }
    }
}
