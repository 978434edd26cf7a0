/*
 * Fades the behavior's fadeView as the app bar collapses.
 */
package app.appbar;

import com.google.android.material.appbar.AppBarLayout;
import com.melnoro.account.behavior.AppBarLayoutOverScrollViewBehavior;

public final class OffsetAlphaListener implements AppBarLayout.OnOffsetChangedListener {
    public final AppBarLayoutOverScrollViewBehavior behavior;

    public OffsetAlphaListener(AppBarLayoutOverScrollViewBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offsets run from 0 down to minus the scroll range, so an offset of -150 with a range of
        // 300 gives alpha 0.5.
        behavior.fadeView.setAlpha((float) Math.abs(i) / ((float) appBarLayout.getTotalScrollRange()));
    }
}
