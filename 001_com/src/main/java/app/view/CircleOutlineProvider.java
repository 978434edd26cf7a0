package app.view;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.kunminx.architecture.widget.CircleImageView;

/**
 * ViewOutlineProvider that gives a CircleImageView a rounded outline whose
 * corner radius is half the width of its bounds.
 */
public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final CircleImageView view;

    public CircleOutlineProvider(CircleImageView view) {
        this.view = view;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        Rect bounds = new Rect();
        // Uses the wrapped view's b, not the view passed in. Rounding outward keeps fractional
        // edges inside the outline.
        this.view.b.roundOut(bounds);
        // The radius is half the width, so bounds 100 pixels wide get a radius of 50.
        outline.setRoundRect(bounds, bounds.width() / (float) 2);
    }
}
