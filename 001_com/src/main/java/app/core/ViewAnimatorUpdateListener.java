/*
 * Animator update listener that applies each frame's animated value to a view, choosing the effect
 * by the type code given at construction. The animator must produce Float values, such as one from
 * ValueAnimator.ofFloat, or the cast throws ClassCastException.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final View view;

    public ViewAnimatorUpdateListener(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            // Types 0 and 1 behave the same: the value becomes the height in pixels, truncated, so
            // 120.7 gives 120.
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.view.getLayoutParams().height = (int) floatValue;
                // Changing the height field alone does not lay the view out again; requestLayout
                // applies it.
                this.view.requestLayout();
                return;
            case 1:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.view.getLayoutParams().height = (int) floatValue2;
                this.view.requestLayout();
                return;
            case 2:
                float floatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.view.setScaleX(floatValue3);
                this.view.setScaleY(floatValue3);
                // Visibility is set on every frame: type 2 keeps the view GONE while scaling, and
                // any other type keeps it VISIBLE.
                this.view.setVisibility(View.GONE);
                return;
            default:
                float floatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.view.setScaleX(floatValue4);
                this.view.setScaleY(floatValue4);
                this.view.setVisibility(View.VISIBLE);
                return;
        }
    }
}
