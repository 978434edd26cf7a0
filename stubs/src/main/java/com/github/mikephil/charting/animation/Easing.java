// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served), not its code:
// the easing curves the app names for chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {

    /** An easing curve. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /**
     * Only Linear exists here; the library defines many more curves.
     */
    public static final EasingFunction Linear = input -> input;

    private Easing() {
    }
}
