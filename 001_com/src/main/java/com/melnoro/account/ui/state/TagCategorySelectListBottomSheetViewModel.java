/*
 * Backs the category sheet's list. Items bind to item_tag_category_select through a
 * SingleArgDispatcher. List changes reach the adapter through a BindingListChangedCallback, and
 * drags go to a TagDragListener. All three helpers are built with this view model, so they can
 * reach its events and flags.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.TagCategoryVo;

import account.points.TagPersistenceHelper;
import binding.ItemBinding;
import market.AppStoreNavigator;

import java.util.HashMap;
import java.util.Map;

/**
 * Tag categories offered by the tag editor's category sheet: pick one (clickEvent) or reorder them
 * by dragging.
 */
public class TagCategorySelectListBottomSheetViewModel extends BaseBindingViewModel<TagCategoryVo> {
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    /** Set when the drag has changed the order, so the sheet saves it. */
    public final ObservableField<Boolean> selectAll = new ObservableField<>(Boolean.FALSE);
    public final TagPersistenceHelper dragAdapter = new TagPersistenceHelper();
    /** The tag categories of the user, queried once per sheet. */
    public final AppStoreNavigator appStoreNavigator = new AppStoreNavigator(13);
    public final ObservableField<Boolean> loaded = new ObservableField<>(Boolean.FALSE);

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_tag_category_select, new SingleArgDispatcher(this, 6)));
        return map;
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        // The new adapter's own listChangedCallback is taken off items and a
        // BindingListChangedCallback is added in its place. List changes then reach the adapter
        // only through that callback, which also holds this view model; removing first keeps a
        // change from being handled twice.
        CSBindingAdapter adapter = new CSBindingAdapter<>(this.items, this.itemBinding);
        this.items.removeOnListChangedCallback(adapter.listChangedCallback);
        this.items.addOnListChangedCallback(new BindingListChangedCallback(this, adapter, 13));
        return adapter;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        // Each call builds a new TagDragListener that holds this view model.
        return new TagDragListener(this);
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // A thin divider, 2 high, between rows.
        return new NormalLineDecoration(2);
    }
}
