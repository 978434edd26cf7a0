/*
 * Backs the saving plan list. A header bound to this view model shows the totals, the rows are
 * plans, one footer closes the list, and rows can be dragged to reorder them. Row events arrive
 * through the UnPeekLiveData fields, and the adapter's default list listener is replaced by one
 * tied to this view model. The theme is read once from MMKV when the view model is built.
 */
package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.databinding.ObservableField;

import com.caesarlib.brvahbinding.CSBindingAdapter;
import com.caesarlib.brvahbinding.CSItemBindingAdapter;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.data.entity.vo.SavingPlanSummaryVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.theme.Theme;

import account.points.BillRoomQueries;
import app.account.adapter.ObservableFieldHolder;
import binding.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SavingPlanListViewModel extends BaseBindingViewModel<SavingPlanVo> {

    /**
     * 仓库
     */
    public final BillRoomQueries repository = new BillRoomQueries();

    public final UnPeekLiveData<Void> uiEvents = new UnPeekLiveData<>();
    public final UnPeekLiveData<Long> actionEvents = new UnPeekLiveData<>();

    /**
     * 当前选定的
     */
    public final ObservableField<SavingPlanVo> selected = new ObservableField<>();

    /**
     * summary holds String keys with Object values, and because it is a LinkedHashMap the keys
     * keep their insertion order.
     */
    public final ObservableField<LinkedHashMap<String, Object>> summary = new ObservableField<>();
    /** Totals shown in the list header, in the book's monetary unit. */
    public final ObservableField<SavingPlanSummaryVo> summaryVo = new ObservableField<>();
    public final ObservableField<MonetaryUnit> monetaryUnit = new ObservableField<>();
    /** Set once the user reorders the plans, so the new order is saved. */
    public final ObservableField<Boolean> editMode = new ObservableField<>(false);

    public final UnPeekLiveData<Void> dismissEvent = new UnPeekLiveData<>();
    /** Row events: a click opens the plan, the more button offers to delete it. */
    public final UnPeekLiveData itemClickEvent = new UnPeekLiveData<>();
    public final UnPeekLiveData moreEvent = new UnPeekLiveData<>();
    /**
     * itemDeleteEvent and moreEvent are the same object, so posting under one name reaches the
     * observers of both.
     */
    public final UnPeekLiveData itemDeleteEvent = moreEvent;

    /**
     * 页面加载中状态
     */
    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    //主题
    public final ObservableField<Theme> theme = new ObservableField<>(
            Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name))
    );


    @Override
    public final ArrayList<ItemBinding> getFootBinding() {
        ArrayList<ItemBinding> map = new ArrayList<>();
        // The footer gets its own new ObservableFieldHolder, unlike the header, which gets this
        // view model.
        map.add(new ItemBinding(7, R.layout.layout_foot_assets_info,
                new ObservableFieldHolder()));
        return map;
    }

    @Override
    public final ArrayList<ItemBinding> getHeadBinding() {
        ArrayList<ItemBinding> map = new ArrayList<>();
        // The header binds this view model, so the summary layout can read its fields such as
        // summaryVo and monetaryUnit.
        map.add(new ItemBinding(17, R.layout.layout_head_saving_plan_summary, this));
        return map;
    }


    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        Map<Integer, ItemBinding> map = new HashMap<>();
        // Only view type 0 is mapped, and each plan row's handler is built with this view model.
        map.put(0, new ItemBinding(R.layout.item_saving_plan,
                new EventDispatcher(this, 16)));
        return map;
    }

    @Override
    public final int getEmptyViewRes(int viewKey) {
        // Key 0 gives the no-data layout; any other key gives the background layout.
        if (viewKey == 0) {
            return R.layout.layout_not_data;
        }
        return R.layout.layout_background_view;
    }

    @Override
    public final String getEmptyText() {
        return Utils.getApp().getString(R.string.ui_empty_savings_plan);
    }

    @Override
    public final CSItemBindingAdapter getBindingAdapter() {
        // The callback that the adapter put on items is removed, and one built with this view
        // model and the adapter is added. Only the replacement then hears changes to items.
        CSBindingAdapter bindingAdapter = new CSBindingAdapter<>(items, itemBinding);
        // 移除适配器默认的列表监听
        items.removeOnListChangedCallback(bindingAdapter.listChangedCallback);
        // 绑定数据监听callback
        items.addOnListChangedCallback(new BindingListChangedCallback(this, bindingAdapter, 11));
        return bindingAdapter;
    }

    @Override
    public final OnItemDragListener getItemDragListener() {
        // Reordering is handled by a listener built with this view model.
        return new SavingPlanListDragListener(this);
    }
}
