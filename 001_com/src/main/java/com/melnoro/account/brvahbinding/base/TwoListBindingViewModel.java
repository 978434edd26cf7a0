/*
 * Holds two observable item lists, each wrapped by an adapter built in the constructor, plus the
 * observable flags the layout binds to. Subclasses supply the item bindings, start the loads and
 * store the subscriptions in firstDisposable and secondDisposable. TwoListConsumer appends results
 * to the lists, and TwoListAction resets the flags when a load ends. Before a list is reloaded,
 * its clear method has to run, so that the old subscription stops and the new items do not pile
 * onto the old ones.
 */
package com.melnoro.account.brvahbinding.base;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;

import java.util.Map;

import binding.ItemBinding;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * View model of a page with two bound lists, such as groups beside their entries: each list has
 * its items, adapter, loading layout, refresh state and loading subscription.
 */
public abstract class TwoListBindingViewModel<A, B> extends ViewModel {

    public final ObservableArrayList<A> firstItems = new ObservableArrayList<>();
    public final ObservableArrayList<B> secondItems = new ObservableArrayList<>();
    /** Adapter of the second list, the one with section headers. */
    public final CSBindingAdapter headerAdapter;
    /** Adapter of the first list. */
    public final CSBindingAdapter contentAdapter;
    public final BaseAnimation customAnimation;
    /** Layout shown over each list while it loads; 0 shows none. */
    public final ObservableInt firstLoadLayout = new ObservableInt();
    public final ObservableInt secondLoadLayout = new ObservableInt();
    public final ObservableBoolean firstRefreshing = new ObservableBoolean();
    public final ObservableBoolean secondRefreshing = new ObservableBoolean();
    /** Layout of the page's state, such as its error view; 0 shows none. */
    public final ObservableInt stateLayoutId = new ObservableInt();
    public final ObservableBoolean loading = new ObservableBoolean();
    public Disposable firstDisposable;
    public Disposable secondDisposable;

    /**
     * The hooks below run from this constructor, before a subclass's own field initialisers, so
     * their overrides must not read subclass fields.
     */
    public TwoListBindingViewModel() {
        headerAdapter = new CSBindingAdapter<>(secondItems, getSecondItemBinding());
        contentAdapter = new CSBindingAdapter<>(firstItems, getItemBinding());
        customAnimation = onCustomAnimation();
        registerHeaderModel();
    }

    /** Item layouts of the first list by item view type. */
    public abstract Map<Integer, ItemBinding> getItemBinding();

    /** Item layouts of the second list by item view type. */
    public abstract Map<Integer, ItemBinding> getSecondItemBinding();

    public BaseAnimation onCustomAnimation() {
        return null;
    }

    /** Registers the header rows that stay on top while the second list scrolls. */
    public void registerHeaderModel() {
    }

    /** Stops loading the first list and empties it. */
    public void clearDisposables() {
        // Disposing before clearing stops a late result from the old load from being appended
        // after the list was emptied.
        dispose(firstDisposable);
        firstItems.clear();
    }

    /** Stops loading the second list and empties it. */
    public void clearSecondDisposables() {
        dispose(secondDisposable);
        secondItems.clear();
    }

    /** Selects the first entry of the first list once it has loaded. */
    public void selectFirst() {
    }

    /**
     * Null-safe, so the clear methods and onCleared can run before any load has started.
     */
    private static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        // Both loads stop when the view model is discarded, so their callbacks no longer write
        // into it.
        dispose(firstDisposable);
        dispose(secondDisposable);
        super.onCleared();
    }
}
