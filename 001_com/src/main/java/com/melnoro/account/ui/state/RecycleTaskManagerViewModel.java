package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.RecycleInfoVo;

import account.points.BillRoomQueries;
import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Paged list of recurring tasks; pageNumber starts at 0 and loadingLiveData starts false.
 */
public class RecycleTaskManagerViewModel extends BaseBindingViewModel<RecycleInfoVo> {
    /** The recurring bill task chosen. */
    public final MutableLiveData<RecycleInfoVo> recycleInfoLiveData = new MutableLiveData<>();

    public final BillRoomQueries billQueries = new BillRoomQueries();
    public int pageNumber = 0;
    public final UnPeekLiveData<RecycleInfoVo> refreshEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<Integer> deleteEvent = new UnPeekLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>(false);
    /** While true, the next emission of the task list is not loaded into the list. */
    public final MutableLiveData<Boolean> skipNextReload = new MutableLiveData<>(false);
    /** Bumped to make the layout refresh its add button. */
    public final ObservableInt notifyFab = new ObservableInt(0);
    /** Which tasks are listed, from the page's status argument. */
    public int taskType = 0;
    /** Row events: a click opens the task's bills, the more button its options. */
    public final UnPeekLiveData<RecycleInfoVo> itemClickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<RecycleInfoVo> recycleBillEvent = itemClickEvent;
    public final UnPeekLiveData<RecycleInfoVo> moreActionEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData<RecycleInfoVo> billInsertEvent = moreActionEvent;
    /** Set when a task was paused or resumed from its row. */
    public final MutableLiveData<Boolean> statusChangedEvent = new MutableLiveData<>();

    @Override
    public final Map getItemBinding() {
        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(
                0,
                new ItemBinding(
                        R.layout.item_recycle_task_manager,
                        new EventDispatcher(this, 11)));
        return map;
    }

    /**
     * 空布局默认显示方式
     *
     * @return 空布局资源
     */
    @Override
    public final int getEmptyViewRes(int viewType) {
        // View type 0 shows the no-data layout; any other type shows the plain background.
        return viewType != 0
                ? R.layout.layout_background_view
                : R.layout.layout_not_data;
    }

    @Override
    public final String getEmptyText() {
        // Empty-list text is read from resources each time it is requested.
        return Utils.getApp().getString(R.string.ui_empty_recurring_entries);
    }

    @Override
    public final ArrayList getFootBinding() {
        ArrayList<ItemBinding> footList = new ArrayList<>();
        footList.add(
                new ItemBinding(7, R.layout.layout_foot_bill_info, new ObservableFieldHolder()));
        return footList;
    }
}
