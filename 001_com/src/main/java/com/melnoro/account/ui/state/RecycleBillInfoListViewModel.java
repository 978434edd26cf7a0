/*
 * Supplies the list page for the bills of one recurring task. getItemBinding maps view type 1 to a
 * header row and view type 0 to a bill row with an action handler, getFootBinding adds one footer
 * row, and onCustomAnimation picks the item animation. billInfoList and footerLiveData start null
 * until assigned.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;

import account.points.BillRoomQueries;
import app.account.adapter.ObservableFieldHolder;
import app.core.AnimationStyle;
import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 账单 ViewModel 类
 */
public class RecycleBillInfoListViewModel extends BaseBindingViewModel<MultiItemEntity> {

    private final UnPeekLiveData selectEvent = new UnPeekLiveData<>();
    /**
     * Click, delete and the other events use UnPeekLiveData, which does not replay an earlier
     * value to observers that subscribe later.
     */
    public final UnPeekLiveData clickEvent = new UnPeekLiveData<>();
    /** The recurring task whose bills are listed, and those bills, watched while shown. */
    public final ObservableField<Long> recycleId = new ObservableField<>(0L);
    public LiveData billInfoList;
    public LiveData<Boolean> footerLiveData;
    public final BillRoomQueries billQueries = new BillRoomQueries();
    public final ObservableField<String> emptyText = new ObservableField<>();
    private final UnPeekLiveData refreshEvent = new UnPeekLiveData<>();
    private final MutableLiveData<List<MultiItemEntity>> itemsLiveData = new MutableLiveData<>();
    public final UnPeekLiveData<Integer> deleteEvent = new UnPeekLiveData<>();
    /** Position of the bill last changed in the list, from the shared transfer event. */
    public final MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        // Two view types: 1 for the header layout, and 0 for a bill row whose actions go to an
        // ItemActionHandler holding this view model.
        map.put(1,
                new ItemBinding(R.layout.item_index_detail_header));

        map.put(0,
                new ItemBinding(R.layout.item_index_detail_list, new ItemActionHandler(this, 11))
        );
        return map;
    }

    @Override
    public final ArrayList getFootBinding() {
        // Builds a new footer list on each call; this single footer row is the only extra row.
        ArrayList<ItemBinding> footList = new ArrayList<>();
        footList.add(
                new ItemBinding(7, R.layout.layout_foot_bill_info, new ObservableFieldHolder()));
        return footList;
    }
    @Override
    public final BaseAnimation onCustomAnimation() {
        return new AnimationStyle(6);
    }

}
