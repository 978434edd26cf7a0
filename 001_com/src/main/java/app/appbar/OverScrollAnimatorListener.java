/*
 * Clears the behavior's animating flag once an over-scroll animation finishes; only the end
 * callback does any work.
 */
package app.appbar;

import android.animation.Animator;

import com.melnoro.account.behavior.AppBarLayoutOverScrollViewBehavior;

public final class OverScrollAnimatorListener implements Animator.AnimatorListener {
    public final AppBarLayoutOverScrollViewBehavior behavior;

    public OverScrollAnimatorListener(AppBarLayoutOverScrollViewBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the flag is cleared on either
        // outcome.
        behavior.animating = false;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
