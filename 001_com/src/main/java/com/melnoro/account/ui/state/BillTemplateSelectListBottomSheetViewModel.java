/*
 * Holds the state of the bottom sheet that picks a bill template. It uses the same adapter setup
 * as the template list, with its own row layout, a line divider and a drag listener, while
 * selectEvent and dismissEvent carry the chosen template out. reload is overridden with an empty
 * body, so a reload request through this model loads nothing. getBindingAdapter replaces the
 * adapter's own list-change callback on items with a BindingListChangedCallback tied to this
 * model.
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
import com.melnoro.account.data.entity.BillTemplate;

import account.points.BillRoomQueries;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class BillTemplateSelectListBottomSheetViewModel
    extends BaseBindingViewModel<BillTemplate> {

    public final ObservableField<Boolean>
        selectMode = new ObservableField<>(false);
    public final UnPeekLiveData<BillTemplate>
        selectEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<BillTemplate>
        dismissEvent = new UnPeekLiveData<>();
    public final BillRoomQueries itemState = new BillRoomQueries();
    /** True while a template reload is running. */
    public final ObservableField<Boolean> refreshing = new ObservableField<>(false);

    @Override public final Map<Integer, ItemBinding> getItemBinding() {
        final Map<Integer, ItemBinding> itemBinding = new HashMap<>();
        // Only view type 0 is mapped, so each row uses item_bill_template_select with an
        // EventDispatcher that holds this model.
        itemBinding.put(
            0, new ItemBinding(
                R.layout.item_bill_template_select,
                new EventDispatcher(this, 7)
            )
        );
        return itemBinding;
    }

    @Override
    public final void reload() {}

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        CSBindingAdapter bindingAdapter = new CSBindingAdapter<>(
            this.items,
            itemBinding
        );
        // The adapter's own list-change callback is swapped for the one below, so list changes
        // reach the adapter through that callback instead.
        this.items.removeOnListChangedCallback(
            bindingAdapter.listChangedCallback
        );
        this.items.addOnListChangedCallback(
            new BindingListChangedCallback(this, bindingAdapter, 6)
        );
        return bindingAdapter;
    }

    @Override public final RecyclerView.ItemDecoration onitemDecoration(){
        // The 5 is passed as it is and is not converted with dp2px like the template list's
        // divider, so its size on screen shrinks as density grows.
        return new NormalLineDecoration(5);
    }

    @Override public final OnItemDragListener getItemDragListener(){
        // A new drag listener that holds this model is returned on each call.
        return new BillTemplateSelectDragListener(this);
    }
}
