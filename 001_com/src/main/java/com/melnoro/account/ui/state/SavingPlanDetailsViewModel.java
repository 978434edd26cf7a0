package com.melnoro.account.ui.state;

import com.blankj.utilcode.util.Utils;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caesarlib.brvahbinding.decoration.GridSpacingItemDecoration;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.SavingPlanDetailsVo;
import com.melnoro.account.data.entity.vo.SavingPlanItemVo;
import com.melnoro.account.data.entity.vo.SavingPlanVo;

import account.points.BillRoomQueries;
import com.blankj.utilcode.util.SizeUtils;
import binding.ItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * State for a saving plan's items, shown as a two-column grid with a status filter.
 */
public class SavingPlanDetailsViewModel extends BaseBindingViewModel<SavingPlanItemVo> {

    /**
     * 仓库
     */
    public final BillRoomQueries repository = new BillRoomQueries();

    public final UnPeekLiveData<Integer> uiEvents = new UnPeekLiveData<>();

    public final MutableLiveData<Integer> status = new MutableLiveData<>();

    public final MutableLiveData<Integer> refresh = new MutableLiveData<>();
    /**
     * Starts at 2, which statusText shows as "all".
     */
    public final MutableLiveData<Integer> filterStatus = new MutableLiveData<>(2);
    public final MutableLiveData<Integer> statusFilter = filterStatus;
    /** The plan shown, from the arguments; the binding reads it as planLiveData. */
    public final MutableLiveData<SavingPlanVo> savingPlanVo = new MutableLiveData<>();
    public final MutableLiveData<SavingPlanVo> planLiveData = savingPlanVo;
    public final MutableLiveData<SavingPlanVo> currentSavingPlanVo = savingPlanVo;
    /** The stored plan, watched while the page is shown. */
    public LiveData savingPlanVoLiveData;
    /** Totals of the plan; the binding reads them as detailsLiveData. */
    public final MutableLiveData<SavingPlanDetailsVo> details = new MutableLiveData<>();
    public final MutableLiveData<SavingPlanDetailsVo> detailsLiveData = details;
    /** An item whose status was toggled, to be saved. */
    public final MutableLiveData<SavingPlanItemVo> statusEvent = new MutableLiveData<>();
    /** Set once an item's status changed; the list is not rebuilt while reloadBlocked is set. */
    public boolean changed = false;
    public boolean reloadBlocked = false;
    /** True until the user first changes the status filter. */
    public boolean initialLoad = true;

    /**
     * Null until a query is attached; check before observing.
     */
    public LiveData<List<SavingPlanItemVo>> source = null;

    @Override
    public final Map<Integer, ItemBinding> getItemBinding() {

        Map<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_saving_plan_item,
                new SingleArgDispatcher(this, 0)));

        return map;
    }

    /**
     * Starts false; not set anywhere in this class.
     */
    public boolean loaded = false;
    public SavingPlanItemVo selectedItem;

    /**
     * 状态对应的文字
     */
    public static String statusText(int status) {
        // 0 maps to unsaved, 1 to saved, and any other value, such as the default 2, to "all".
        return status == 0?
                Utils.getApp().getString(R.string.ui_unsaved_status)
                : (status == 1? Utils.getApp().getString(R.string.ui_saved_status) : Utils.getApp().getString(R.string.all)
                );
    }


    /**
     * 配置子项之间的间距
     */
    @Override
    public final RecyclerView.ItemDecoration onitemDecoration() {
        // Two columns with 10dp spacing; true also applies the spacing at the outer edges.
        return new GridSpacingItemDecoration(2, SizeUtils.dp2px(10.0F), true);
    }
}
