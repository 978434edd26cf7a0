/*
 * Tracks paged loading. bindingHelper marks loadingMore and asks onLoadMore for the page at index
 * page. A subclass fetches that page and hands it to onDataLoaded, which updates items, page, the
 * empty flag and the load-more flags. disposable holds the running page subscription until
 * onCleared.
 */
package com.melnoro.account.brvahbinding.base;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Bound list loaded in pages: {@link #page} is the index of the next page (0 for the first), the
 * list asks for more through {@link #bindingHelper}, and {@link #onDataLoaded(List)} takes each page
 * and sets the load-more state the list's layout binds.
 */
public abstract class LoadMoreBindingViewModel<B> extends BaseBindingViewModel<B> {

    public final ObservableBoolean loadMoreComplete = new ObservableBoolean();
    public final ObservableBoolean loadMoreEnd = new ObservableBoolean();
    public final ObservableBoolean loadMoreFail = new ObservableBoolean();
    public final ObservableBoolean loadingMore = new ObservableBoolean();
    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public final ObservableBoolean emptyVisible = new ObservableBoolean();
    public final MutableLiveData<Integer> reloadState = new MutableLiveData<>(0);
    public final BaseLoadMoreView loadMoreView;
    public final BaseBindingHelper bindingHelper;
    /** Index of the next page to load. */
    public int page;
    /** Subscription of the page being loaded. */
    public Disposable disposable;

    public LoadMoreBindingViewModel() {
        loadMoreView = createLoadMoreView();
        // Sets loadingMore first, so the list shows its indicator while onLoadMore runs.
        bindingHelper = () -> {
            loadingMore.set(true);
            onLoadMore(page);
        };
    }

    /** View shown at the end of the list while more is loading; null keeps the list's default. */
    public BaseLoadMoreView createLoadMoreView() {
        return null;
    }

    /** Loads the page of that index. */
    public void onLoadMore(int page) {
    }

    /** Takes a loaded page: the first replaces the items, later ones are added after them. */
    public void onDataLoaded(List<B> list) {
        // Only a result that arrives while page is 0 clears the items, so a subclass reloading
        // from the top must set page back to 0 first.
        if (page == 0) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
            // page advances for any non-null list, empty or not. A first page of 20 items leaves
            // page at 1, and a null list leaves page as it was.
            page++;
        }
        emptyVisible.set(items.isEmpty());
        isRefreshing.set(false);
        loadingMore.set(false);
        // A null or empty page signals the end; anything else signals completion. The flag not
        // chosen keeps its old value.
        pulse(list == null || list.isEmpty() ? loadMoreEnd : loadMoreComplete);
    }

    /** Sets a load-more state so that its binding runs again even when it was already set. */
    private static void pulse(ObservableBoolean state) {
        // ObservableBoolean notifies only when its value changes, so passing through false makes a
        // repeated true reach the binding again.
        state.set(false);
        state.set(true);
    }

    @Override
    protected void onCleared() {
        // Ends the page subscription if it is still running when the view model is cleared.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onCleared();
    }
}
