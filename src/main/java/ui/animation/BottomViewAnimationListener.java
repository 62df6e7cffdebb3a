package ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

/**
 * An AnimatorListener that clears the current animator of a
 * HideBottomViewOnScrollBehavior once the animation has ended.
 */
public final class BottomViewAnimationListener extends AnimatorListenerAdapter {
    public final HideBottomViewOnScrollBehavior behavior;

    public BottomViewAnimationListener(
      HideBottomViewOnScrollBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so the behavior never keeps holding a
        // finished animator.
        behavior.currentAnimator = null;
    }
}
