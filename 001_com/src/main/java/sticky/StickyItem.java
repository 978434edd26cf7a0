/*
 * Base for pinned list headers: a subclass creates the header view once, then rebinds it for each
 * item.
 */
package sticky;

import android.content.Context;
import android.view.View;

/**
 * Draws the pinned header of one kind of list item: makes the header view, then binds an item's
 * data to it.
 */
public abstract class StickyItem {

    public abstract View getStickyView(Context context);

    public abstract void onBindView(View stickyView, Object itemData);
}
