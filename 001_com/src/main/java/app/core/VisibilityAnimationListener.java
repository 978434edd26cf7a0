/*
 * Tracks a view animation in the shared AnimationStateHolder flag. The flag is true while the
 * animation runs; at the end the view is hidden with GONE before the flag is cleared.
 */
package app.core;

import android.view.View;
import android.view.animation.Animation;

public final class VisibilityAnimationListener implements Animation.AnimationListener {
    public final AnimationStateHolder state;
    public final View view;

    public VisibilityAnimationListener(AnimationStateHolder state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        state.animating = true;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        view.setVisibility(View.GONE);
        state.animating = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
