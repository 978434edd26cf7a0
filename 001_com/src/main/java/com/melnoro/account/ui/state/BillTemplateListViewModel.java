/*
 * Holds the state of the bill template list. The templates sit in the inherited items list and are
 * shown through a binding adapter with one row layout, a 10dp line divider, an empty view and drag
 * support. getBindingAdapter takes the adapter's own list-change callback off items and puts a
 * BindingListChangedCallback tied to this model in its place. addEvent and editEvent carry a
 * template out to the page, while selectMode and loaded are bound flags.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.BillTemplate;

import account.points.BillRoomQueries;
import com.blankj.utilcode.util.SizeUtils;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class BillTemplateListViewModel
    extends BaseBindingViewModel<BillTemplate> {

    public final ObservableField<Boolean>
        selectMode = new ObservableField<>(false);
    public final UnPeekLiveData<BillTemplate> addEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<BillTemplate> editEvent = new UnPeekLiveData<>();

    public final BillRoomQueries itemState = new BillRoomQueries();
    /** True while the template list is being loaded. */
    public final ObservableField<Boolean> loaded = new ObservableField<>(false);

    @Override public final Map<Integer, ItemBinding> getItemBinding() {
        final Map<Integer, ItemBinding> itemBinding = new HashMap<>();
        // View type 0 is the only type mapped, so every row uses item_bill_template with an
        // EventDispatcher that holds this model.
        itemBinding.put(
            0, new ItemBinding(
                R.layout.item_bill_template,
                new EventDispatcher(this, 6)
            )
        );
        return itemBinding;
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        CSBindingAdapter bindingAdapter = new CSBindingAdapter<>(
            this.items,
            itemBinding
        );
        // The adapter's own list-change callback is taken off items and replaced, so changes to
        // items reach the adapter only through the BindingListChangedCallback built here.
        this.items.removeOnListChangedCallback(
            bindingAdapter.listChangedCallback
        );
        this.items.addOnListChangedCallback(
            new BindingListChangedCallback(this, bindingAdapter, 5)
        );
        return bindingAdapter;
    }

    @Override public final RecyclerView.ItemDecoration onitemDecoration(){
        // The divider height is 10dp converted to pixels for the screen density, so it is 30px at
        // a density of 3.
        return new NormalLineDecoration(
            SizeUtils.dp2px(10f)
        );
    }

    @Override
    public final int getEmptyViewRes(int itemViewType) {
        // View type 0 gets the no-data layout, and any other type gets the plain background
        // layout.
        if (itemViewType == 0) {
            return R.layout.layout_not_data;
        }
        return R.layout.layout_background_view;
    }

    @Override public final String getEmptyText() {
        // The text is read from the app's string resources at each call, so it follows the device
        // language.
        return Utils.getApp()
            .getString(R.string.ui_empty_bill_templates);
    }

    @Override public final OnItemDragListener getItemDragListener(){
        // Each call returns a new drag listener that holds this model.
        return new BillTemplateListDragListener(this);
    }
}
