/*
 * Data-binding entry points for RecyclerView setup. bind configures the list and a
 * BaseQuickAdapter (span lookup, header and footer views, animation, drag, load-more) before
 * attaching the adapter. bindEmptyView attaches an empty view once that adapter exists, and if it
 * does not exist yet, retries once through post. The load-more setters act on the attached
 * adapter's load-more module only while their flag is true. Untyped parameters are checked with
 * instanceof, so a value of the wrong type is skipped rather than failing.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.melnoro.account.brvahbinding.base.BaseBindingHelper;

import java.util.List;

import binding.ItemBinding;

/**
 * Binding adapters of the bound lists: set a list's layout manager, adapter, decoration, header
 * and footer layouts, animation and drag listener, its empty view, scroll position and load-more
 * state.
 */
public final class RecyclerViewBindingAdapter {

    private RecyclerViewBindingAdapter() {
    }

    /**
     * Sets up a list once for its adapter; later calls with the same adapter leave it as it is.
     */
    public static void bind(RecyclerView recyclerView, Object adapter, DefaultAdapterConfig config,
                            Object spanSizeLookup, List headBinding, List footBinding, Object bindingHelper,
                            RecyclerView.ItemDecoration itemDecoration, Object animation, Object loadMoreView,
                            Object onItemDragListener, Object itemAnimator, Object dragCallback, Object owner) {
        // A null list or a value that is not an adapter does nothing. Comparing with the adapter
        // already attached makes a repeated binding for the same adapter a no-op, so decorations
        // are not added twice.
        if (recyclerView == null || !(adapter instanceof RecyclerView.Adapter) || recyclerView.getAdapter() == adapter) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            // A layout manager that is already set, for example from the layout XML, is kept; with
            // no config, a vertical list is used.
            recyclerView.setLayoutManager((config == null ? new DefaultAdapterConfig() : config).create(recyclerView));
        }
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Only an ObservableBoolean holding false removes the item animator; any other value
        // leaves the default animator in place.
        if (itemAnimator instanceof ObservableBoolean && !((ObservableBoolean) itemAnimator).get()) {
            recyclerView.setItemAnimator(null);
        }
        if (adapter instanceof BaseQuickAdapter) {
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
            if (spanSizeLookup instanceof GridSpanSizeLookup) {
                quickAdapter.setGridSpanSizeLookup((GridSpanSizeLookup) spanSizeLookup);
            }
            // Headers and footers are added before the adapter is attached.
            addLayouts(recyclerView, quickAdapter, headBinding, true);
            addLayouts(recyclerView, quickAdapter, footBinding, false);
            if (animation instanceof BaseAnimation) {
                quickAdapter.setAnimationEnable(true);
                quickAdapter.setAdapterAnimation((BaseAnimation) animation);
            }
            // Drag needs both a listener and an adapter that implements DraggableModule;
            // getDraggableModule is called only in that case.
            if (onItemDragListener instanceof OnItemDragListener && adapter instanceof DraggableModule) {
                quickAdapter.getDraggableModule().setDragEnabled(true);
                quickAdapter.getDraggableModule().setOnItemDragListener((OnItemDragListener) onItemDragListener);
            }
            if (adapter instanceof LoadMoreModule) {
                if (loadMoreView instanceof BaseLoadMoreView) {
                    quickAdapter.getLoadMoreModule().setLoadMoreView((BaseLoadMoreView) loadMoreView);
                }
                if (bindingHelper instanceof BaseBindingHelper) {
                    BaseBindingHelper helper = (BaseBindingHelper) bindingHelper;
                    // When the list reaches its end, the load-more module calls the helper's
                    // loadMore.
                    quickAdapter.getLoadMoreModule().setOnLoadMoreListener(helper::loadMore);
                }
            }
        }
        // The adapter is attached last, so the list first sees an adapter that is already fully
        // configured.
        recyclerView.setAdapter((RecyclerView.Adapter) adapter);
    }

    private static void addLayouts(RecyclerView recyclerView, BaseQuickAdapter adapter, List itemBindings, boolean header) {
        // An adapter its view model keeps holds the layouts from its first list on the next view's list.
        if (itemBindings == null || (header ? adapter.hasHeaderLayout() : adapter.hasFooterLayout())) {
            return;
        }
        // Inflates each ItemBinding's layout and adds it as a header or a footer, keeping the
        // order of the list.
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        for (Object value : itemBindings) {
            ItemBinding itemBinding = (ItemBinding) value;
            // attachToParent is false because the adapter places the view itself; passing the list
            // as parent still gives the view its layout params.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, itemBinding.layoutRes, recyclerView, false);
            View view;
            if (binding != null) {
                // A layout without the listener variable takes the listener (a head layout's view
                // model) under the item variable.
                if (itemBinding.listener != null
                        && !binding.setVariable(itemBinding.listenerVariableId, itemBinding.listener)) {
                    binding.setVariable(itemBinding.variableId, itemBinding.listener);
                }
                // Runs the bindings now, so the view already shows its values when it is added
                // rather than a frame later.
                binding.executePendingBindings();
                view = binding.getRoot();
            } else {
                // A layout without data binding is inflated plainly, and no listener is set on it.
                view = inflater.inflate(itemBinding.layoutRes, recyclerView, false);
            }
            if (header) {
                adapter.addHeaderView(view);
            } else {
                adapter.addFooterView(view);
            }
        }
    }

    /**
     * Empty view of a list: the layout {@code emptyResId} holds, with the text in its first text
     * view and the click listener on it.
     */
    public static void bindEmptyView(RecyclerView recyclerView, Object emptyResId, Object text,
                                     View.OnClickListener onClickListener, Object unused, boolean retried) {
        if (recyclerView == null) {
            return;
        }
        // emptyResId may be an ObservableInt or an Integer; anything else counts as 0, and 0 sets
        // no empty view.
        int layout = emptyResId instanceof ObservableInt ? ((ObservableInt) emptyResId).get()
                : emptyResId instanceof Integer ? (Integer) emptyResId : 0;
        // An ObservableField is unwrapped; any other value, such as a String, is used as it is.
        Object value = text instanceof ObservableField ? ((ObservableField) text).get() : text;
        if (!(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            // The list's adapter is set by a binding that may run after this one.
            if (!retried) {
                // Passing retried as true stops a second post, so at most one retry runs; if the
                // adapter is still missing then, no empty view is set.
                recyclerView.post(() -> bindEmptyView(recyclerView, emptyResId, text, onClickListener, unused, true));
            }
            return;
        }
        if (layout == 0) {
            return;
        }
        // A new view is inflated on every call that gets this far.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(layout, recyclerView, false);
        TextView textView = firstTextView(view);
        if (textView != null && value != null) {
            // The value is shown with toString, so a number shows as its digits.
            textView.setText(value.toString());
        }
        if (onClickListener != null) {
            view.setOnClickListener(onClickListener);
        }
        ((BaseQuickAdapter) recyclerView.getAdapter()).setEmptyView(view);
    }

    /**
     * Searches depth-first, children in order, and returns the first TextView met (possibly the
     * root itself, and a Button counts, being a TextView); returns null when there is none.
     */
    private static TextView firstTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                TextView found = firstTextView(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position) {
        // Negative positions are ignored, so -1 scrolls nowhere.
        if (recyclerView != null && position >= 0) {
            recyclerView.scrollToPosition(position);
        }
    }

    /** Shows only the frame's child at the selected index and hides the others. */
    public static void applyVisibility(int selectedIndex, ViewGroup frame) {
        // An index outside 0 to childCount minus one hides every child. Example: with three
        // children and selectedIndex 1, only the middle child is shown.
        for (int i = 0; i < frame.getChildCount(); i++) {
            frame.getChildAt(i).setVisibility(i == selectedIndex ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only a true flag calls loadMoreComplete; a later change of the flag to false does nothing.
     */
    public static void setLoadMoreComplete(RecyclerView recyclerView, ObservableBoolean complete) {
        LoadMoreModule module = loadMore(recyclerView, complete);
        if (module != null) {
            ((BaseQuickAdapter) module).getLoadMoreModule().loadMoreComplete();
        }
    }

    public static void setLoadMoreEnd(RecyclerView recyclerView, ObservableBoolean end) {
        LoadMoreModule module = loadMore(recyclerView, end);
        if (module != null) {
            ((BaseQuickAdapter) module).getLoadMoreModule().loadMoreEnd();
        }
    }

    public static void setLoadMoreFail(RecyclerView recyclerView, ObservableBoolean fail) {
        LoadMoreModule module = loadMore(recyclerView, fail);
        if (module != null) {
            ((BaseQuickAdapter) module).getLoadMoreModule().loadMoreFail();
        }
    }

    /** The list's load-more adapter, when the state is set and the adapter loads more. */
    private static LoadMoreModule loadMore(RecyclerView recyclerView, ObservableBoolean state) {
        // A null list, a null or false flag, or an adapter that is not both a LoadMoreModule and a
        // BaseQuickAdapter all give null, and the callers then do nothing; this check is what
        // makes the callers' cast to BaseQuickAdapter hold.
        if (recyclerView == null || state == null || !state.get()
                || !(recyclerView.getAdapter() instanceof LoadMoreModule)
                || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return null;
        }
        return (LoadMoreModule) recyclerView.getAdapter();
    }
}
