/*
 * Backs the recurring type picker: one row layout, with clicks routed through an ItemClickHandler
 * holding this view model.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import app.account.adapter.RecycleItem;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.Map;

public class RecycleTypeSelectViewModel extends BaseBindingViewModel<RecycleItem> {

    public final UnPeekLiveData<RecycleItem> itemClickEvent = new UnPeekLiveData<>();
    /**
     * Shares itemClickEvent's instance, so both names carry the same events.
     */
    public final UnPeekLiveData<RecycleItem> typeClickEvent = itemClickEvent;
    public final MutableLiveData typeLiveData = new MutableLiveData<>();

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();

        // Only view type 0 is mapped, so every row uses this layout.
        map.put(
                0, new ItemBinding(
                        R.layout.item_recycle_type_select,
                        new ItemClickHandler(this, 26)
                )
        );

        return map;
    }
}
