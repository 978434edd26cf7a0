/*
 * Each subclass hook is called once from the constructor, and its result becomes a public field
 * that the list layout binds to. items is the single list shown. The default adapter wraps items
 * and itemBinding, so changes to items reach the list directly. reloadData and loadData subscribe
 * on the io scheduler and apply results on the main thread, and their subscriptions are disposed
 * in onCleared.
 */
package com.melnoro.account.brvahbinding.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import binding.ItemBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * View model of a bound list: holds the items, the item layouts by view type, and the adapter,
 * decoration, animation, drag listener, header and footer layouts and empty view that the list's
 * layout binds. Subclasses give the item layouts and may override the other parts; new data comes
 * in through {@link #reloadData(Flowable)} and {@link #loadData(Flowable)}.
 */
public abstract class BaseBindingViewModel<B> extends ViewModel {

    public final ObservableArrayList<B> items = new ObservableArrayList<>();
    public Map<Integer, ItemBinding> itemBinding;
    public CSItemBindingAdapter bindingAdapter;
    public RecyclerView.ItemDecoration itemDecoration;
    public BaseAnimation customAnimation;
    public OnItemDragListener onItemDragListener;
    public ArrayList<ItemBinding> headBinding;
    public ArrayList<ItemBinding> footBinding;
    /** Column spans of a grid list; the page sets it before the list is bound. */
    public GridSpanSizeLookup spanSizeLookup;
    /** Layout shown while the list is empty. */
    public final ObservableInt emptyResId = new ObservableInt();
    /** Text of the empty view. */
    public final ObservableField<String> emptyContentText = new ObservableField<>();
    /** Whether the list animates its item changes; the bound list drops its item animator when false. */
    public final ObservableBoolean skinItemAnimator = new ObservableBoolean(true);

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Overridden hooks run here before a subclass's field initializers and constructor body, so
     * they must not rely on subclass fields. itemBinding is set before getBindingAdapter because
     * the default adapter takes it. footBinding is set before getEmptyViewRes because its size is
     * passed there.
     */
    public BaseBindingViewModel() {
        itemBinding = getItemBinding();
        bindingAdapter = getBindingAdapter();
        itemDecoration = onitemDecoration();
        customAnimation = onCustomAnimation();
        onItemDragListener = getItemDragListener();
        headBinding = getHeadBinding();
        footBinding = getFootBinding();
        // For example, two footer layouts pass 2; none, or a null list, passes 0.
        emptyResId.set(getEmptyViewRes(footBinding == null ? 0 : footBinding.size()));
        emptyContentText.set(getEmptyText());
    }

    /** Item layouts by item view type. */
    public abstract Map<Integer, ItemBinding> getItemBinding();

    public CSItemBindingAdapter getBindingAdapter() {
        // Shares the items list itself, so the adapter follows every later change to items.
        return new CSBindingAdapter<>(items, itemBinding);
    }

    public RecyclerView.ItemDecoration onitemDecoration() {
        return null;
    }

    public BaseAnimation onCustomAnimation() {
        return null;
    }

    public OnItemDragListener getItemDragListener() {
        return null;
    }

    public ArrayList<ItemBinding> getHeadBinding() {
        return null;
    }

    public void setSpan(GridSpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    public ArrayList<ItemBinding> getFootBinding() {
        return null;
    }

    /** Empty-view layout; 0 shows none. */
    public int getEmptyViewRes(int state) {
        return 0;
    }

    public String getEmptyText() {
        return null;
    }

    /** Loads the list from the start. */
    public void reload() {
    }

    /** Loads the next part of the list. */
    public void load() {
    }

    /** Replaces the items with the list the source gives. */
    public void reloadData(Flowable source) {
        subscribe(source, true);
    }

    /** Replaces the items with the list at once, without animating the change. */
    public void replaceDataImmediately(List<B> list) {
        // Changes items on the calling thread at once; a null list just empties it.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    /** Adds the list the source gives after the items. */
    public void loadData(Flowable source) {
        subscribe(source, false);
    }

    @SuppressWarnings("unchecked")
    private void subscribe(Flowable source, boolean replace) {
        // Each subscription is kept until onCleared. A newer load does not cancel an older one, so
        // results are applied in the order they arrive. Errors are only printed and leave items as
        // they were.
        disposables.add(((Flowable<List<B>>) source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // With replace set, a null list still clears the items and leaves the list
                    // empty.
                    if (replace) {
                        items.clear();
                    }
                    if (list != null) {
                        items.addAll(list);
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onCleared() {
        // Disposing stops pending loads from writing to items once the view model is cleared.
        disposables.clear();
        super.onCleared();
    }
}
