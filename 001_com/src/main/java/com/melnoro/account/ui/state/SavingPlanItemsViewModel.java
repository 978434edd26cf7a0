/*
 * Supplies the binding setup for the home screen's saving plan list: view type 0 is bound to the
 * saving plan item layout with an ItemClickHandler built from this view model and code 2, and rows
 * are separated by a NormalLineDecoration.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;

public final class SavingPlanItemsViewModel
extends BaseItemBindingViewModel {
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();

    @Override
    public final Map getItemBinding() {
        HashMap hashMap = new HashMap<>();
        // Each call builds a new map with a single entry, so only view type 0 has a layout, and
        // the handler receives this view model.
        hashMap.put(0, new ItemBinding(R.layout.item_home_saving_plan, new ItemClickHandler(this, 2)));
        return hashMap;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(2);
    }
}
