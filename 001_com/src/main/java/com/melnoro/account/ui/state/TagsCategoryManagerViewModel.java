/*
 * Drives a tag list of TagVo rows bound to item_tags, with an edit-mode flag and events for
 * refresh, add and delete. getBindingAdapter builds the adapter over items and swaps in a
 * BindingListChangedCallback. getItemDragListener hands row drags to
 * TagsCategoryManagerDragListener. One footer row and a spacing decoration complete the list.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.TagVo;

import com.blankj.utilcode.util.SizeUtils;

import app.account.adapter.ObservableFieldHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import account.points.TagPersistenceHelper;

public class TagsCategoryManagerViewModel extends BaseBindingViewModel<TagVo> {
    /**
     * Starts false, and nothing in this class changes it.
     */
    public final ObservableField isEditMode = new ObservableField<>(false);
    public final MutableLiveData refreshEvent = new MutableLiveData<>();
    public final UnPeekLiveData addTagEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData deleteTagEvent = new UnPeekLiveData<>();

    public final TagPersistenceHelper tagsRequest = new TagPersistenceHelper();
    /** The same helper, under the name the delete task uses. */
    public final TagPersistenceHelper tagPersistenceHelper = tagsRequest;
    /** Set after a drag saved the order, so the reload it causes keeps the dragged list. */
    public final ObservableField skipReload = new ObservableField<>(false);

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_tags, new EventDispatcher(this, 19)));
        return map;
    }

    @Override
    public final String getEmptyText() {
        // Looks the string up through the application context on every call, so it comes from the
        // current resources.
        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_empty_tags);
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        Map<Integer, ItemBinding> itemBinding = this.itemBinding;
        ObservableList<TagVo> items = this.items;
        CSBindingAdapter adapter = new CSBindingAdapter<>(items, itemBinding);
        // The adapter's own listChangedCallback is taken off items, and a
        // BindingListChangedCallback tied to this view model and the adapter is added in its
        // place. List changes then reach the adapter through that callback.
        this.items.removeOnListChangedCallback(adapter.listChangedCallback);
        this.items.addOnListChangedCallback(new BindingListChangedCallback(this, adapter, 14));
        return adapter;
    }

    @Override
    public final int getEmptyViewRes(int footerCount) {
        // For example, footerCount 0 gives layout_not_data, while footerCount 1 gives
        // layout_background_view.
        return (footerCount == 0) ? R.layout.layout_not_data : R.layout.layout_background_view;
    }

    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList itemBindings = new ArrayList<>();
        // A new list and a new ObservableFieldHolder are created on every call, so footers are not
        // shared between adapters.
        itemBindings.add(new ItemBinding(7, R.layout.layout_foot_assets_info, new ObservableFieldHolder()));
        return itemBindings;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        return new TagsCategoryManagerDragListener(this);
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // The gap is 10 dp, turned into pixels for the current screen density by SizeUtils.dp2px.
        return new NormalLineDecoration(SizeUtils.dp2px(10.0F));
    }
}
