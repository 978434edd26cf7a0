/*
 * Supplies the item layout for a weekly points-task list: view type 0 uses item_points_week_task
 * with an EventDispatcher built from this view model and mode 10, and no item decoration.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import binding.ItemBinding;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseItemBindingViewModel;

import java.util.HashMap;
import java.util.Map;

public final class PointsWeekTaskViewModel extends BaseItemBindingViewModel {

    public final UnPeekLiveData events = new UnPeekLiveData<>();

    @Override
    public Map getItemBinding() {
        // A new map is built on each call, so each call also creates a new dispatcher.
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(
                0,
                new ItemBinding(R.layout.item_points_week_task, new EventDispatcher(this,10))
        );
        return map;
    }

    @Override
    public RecyclerView.ItemDecoration onitemDecoration() {
        return null;
    }
}
