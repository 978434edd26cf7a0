/*
 * Hands its base list view model the parts the subcategory list is built from: one row layout, an
 * adapter over the inherited items, a drag listener and a divider. getBindingAdapter reads the
 * inherited items and itemBinding fields, so they must be set before it is called.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillCategory;

import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The subcategories of one bill category on the category settings: pick one (dismissEvent) or
 * reorder them by dragging (editMode is set once the order changed).
 */
public class SecondBillInfoCategorySettingListViewModel extends BaseBindingViewModel<BillCategory> {
    public final UnPeekLiveData dismissEvent = new UnPeekLiveData<>();
    public final ObservableField<Boolean> editMode = new ObservableField<>(Boolean.FALSE);
    /** Categories held while the page's data reloads. */
    public final ObservableField<List> holderItems = new ObservableField<>(new ArrayList());

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        // A single entry under key 0, so every row is drawn with the one subcategory layout,
        // paired with an EventDispatcher that holds this model.
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_second_bill_category_page_setting, new EventDispatcher(this, 17)));
        return map;
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        CSBindingAdapter adapter = new CSBindingAdapter<>(this.items, this.itemBinding);
        // The adapter's own list-change callback is taken off the items first. After this step the
        // items carry the BindingListChangedCallback built on this model and the adapter, not both
        // callbacks.
        this.items.removeOnListChangedCallback(adapter.listChangedCallback);
        this.items.addOnListChangedCallback(new BindingListChangedCallback(this, adapter, 12));
        return adapter;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        // Each call returns a new listener that holds this model.
        return new SecondBillInfoCategoryDragListener(this);
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // A line decoration drawn between the rows of the list.
        return new NormalLineDecoration(2);
    }
}
