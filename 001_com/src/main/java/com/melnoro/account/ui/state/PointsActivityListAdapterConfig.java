/*
 * Adapter setup for the points activity list. Items of view type 0 bind to the
 * item_home_points_activity layout with an ItemClickHandler built from this object and code 24.
 * Rows are separated by a NormalLineDecoration built with 2. items and itemsLiveData are one and
 * the same UnPeekLiveData, so a value set through either is seen through both.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;

import java.util.HashMap;
import java.util.Map;

public final class PointsActivityListAdapterConfig extends BaseItemBindingViewModel {
    public final UnPeekLiveData items = new UnPeekLiveData<>();
    /** The clicked activity, under the name the row handler uses. */
    public final UnPeekLiveData itemsLiveData = items;

    @Override
    public final Map getItemBinding() {
        // A new map is built on every call, so each caller gets its own binding table.
        Map map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_home_points_activity, new ItemClickHandler(this, 24)));
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        return new NormalLineDecoration(2);
    }
}
