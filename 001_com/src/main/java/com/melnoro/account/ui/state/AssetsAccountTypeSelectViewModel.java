/*
 * Backs a list page that shows one selectable row per AssetAccountTypeEnums constant, with events
 * for picking a row and closing the page, plus a select-all flag. reload builds the rows from the
 * enum. getBindingAdapter wires the shared items list to a CSBindingAdapter. getItemBinding and
 * onitemDecoration set how each row is drawn, and drag events go to AssetsAccountTypeDragListener.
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
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.ui.page.MappingFunction;

import binding.ItemBinding;
import helper.ListDataHelper;
import app.account.adapter.AssetAccountItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class AssetsAccountTypeSelectViewModel extends BaseBindingViewModel<AssetAccountItem> {

    public final UnPeekLiveData selectEvent = new UnPeekLiveData();
    public final UnPeekLiveData dismissEvent = new UnPeekLiveData();
    /**
     * Raw ObservableField starting at false, so readers get an Object and must cast it to Boolean.
     */
    public final ObservableField isSelectAll = new ObservableField(false);

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        CSBindingAdapter itemBindingAdapter = new CSBindingAdapter<>(items, itemBinding);
        // Swaps the adapter's own listChangedCallback for a BindingListChangedCallback, so list
        // changes reach the adapter through it. Each call adds one more callback to items.
        items.removeOnListChangedCallback(itemBindingAdapter.listChangedCallback);
        items.addOnListChangedCallback(new BindingListChangedCallback(this, itemBindingAdapter, 2));

        return itemBindingAdapter;
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_assets_account_type_select,
            new CallbackDispatcher(this, 9)));
        return map;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        return new AssetsAccountTypeDragListener(this);
    }

    @Override
    public final void reload() {
        // values() returns the constants in declaration order, so there is one row per constant,
        // in the order the enum declares them.
        reloadData(ListDataHelper.wrap((List) Arrays.stream(AssetAccountTypeEnums.values())
            .map(new MappingFunction(12))
            .collect(Collectors.toList())));
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(2);
    }

}
