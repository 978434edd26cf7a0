/*
 * Backs a bound list of PointsActivityEntity rows drawn with the item_points_activity layout as
 * view type 0, each handled by a PointsActivityListHolder that keeps a reference to this view
 * model. Rows are separated by a NormalLineDecoration, and two UnPeekLiveData fields carry open
 * and delete events.
 */
package com.melnoro.account.ui.state;

import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.NormalLineDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.PointsActivityEntity;

import java.util.HashMap;
import java.util.Map;

import binding.ItemBinding;
import account.points.BillRoomQueries;

public class PointsActivityListViewModel extends BaseBindingViewModel<PointsActivityEntity> {
    public final BillRoomQueries loadingState = new BillRoomQueries();
    public final UnPeekLiveData<PointsActivityEntity> openEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<PointsActivityView> deleteEvent = new UnPeekLiveData<>();
    public long lastId;

    public PointsActivityListViewModel() {
        new UnPeekLiveData<>();
    }

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {
        // Rebuilt on each call, so each binding gets its own holder.
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_points_activity, new PointsActivityListHolder(this)));
        return map;
    }

    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // A new decoration instance is created on each call.
        return new NormalLineDecoration(20);
    }
}
