/*
 * Layout manager factory that builds a vertical grid with a fixed number of columns.
 */
package recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager of a bound list: a grid with the given number of columns.
 */
public class ItemDragListenerFactory extends DefaultAdapterConfig {

    /**
     * The number of columns per row; GridLayoutManager rejects a value below 1 with
     * IllegalArgumentException.
     */
    public final int spanCount;

    public ItemDragListenerFactory(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
        // Each call builds a new manager, because one layout manager can belong to only one
        // RecyclerView.
        return new GridLayoutManager(recyclerView.getContext(), spanCount);
    }
}
