/*
 * Default layout manager factory for bound lists; subclasses override create to build other
 * layouts.
 */
package recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager of a bound list: a vertical list.
 */
public class DefaultAdapterConfig {

    public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
        // LinearLayoutManager built with only a context lays its items out vertically.
        return new LinearLayoutManager(recyclerView.getContext());
    }
}
