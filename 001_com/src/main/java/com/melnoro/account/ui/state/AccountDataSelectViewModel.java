package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.data.entity.vo.AccountDateSelectVo;
import com.melnoro.account.theme.Theme;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import binding.ItemBinding;
import app.core.AnimationStyle;
import app.core.AppUtils;
import helper.ListDataHelper;
import account.points.BillRoomQueries;

public class AccountDataSelectViewModel extends BaseBindingViewModel<AccountDateSelectVo> {

    public final BillRoomQueries billRoomQueries = new BillRoomQueries();
    public final UnPeekLiveData selectEvent = new UnPeekLiveData();
    public final ObservableField startDate = new ObservableField();
    public final ObservableField endDate = new ObservableField();
    /**
     * Seeds the label from the persisted "SELECTED_DATE_NAME" value, falling back to the
     * current-month string on first run, so the chosen range survives restarts.
     */
    public final ObservableField selectedDateName = new ObservableField(MMKV.defaultMMKV().getString("SELECTED_DATE_NAME", AppUtils.getApplication().getString(R.string.current_month)));
    public final ObservableField isCustomDate = new ObservableField(false);
    public final ObservableField isCustomRange = new ObservableField(false);
    /** Whether a custom date is chosen, under the names the search and export pages use. */
    public final ObservableField isCustom = isCustomDate;
    public final ObservableField checkedCustom = isCustomDate;
    public final ObservableField customDate = isCustomDate;
    public final ObservableField customRange = isCustomRange;
    /** Whether the export page shows its select-all row for this list; hidden until set. */
    public final ObservableField<Boolean> showSelectAll = new ObservableField<>(false);
    public final UnPeekLiveData resultEvent = new UnPeekLiveData<>();
    /** The picked date range: its row stays marked, and the pick is announced to the page. */
    public final UnPeekLiveData<AccountDateSelectVo> selectedLiveData = new UnPeekLiveData<>();
    public final UnPeekLiveData dateSelectLiveData = selectEvent;
    public final UnPeekLiveData dateSelectEvent = selectEvent;
    /** The stored name of the picked range and the queries, as the rows and pages name them. */
    public final ObservableField selectedName = selectedDateName;
    public final ObservableField dateName = selectedDateName;
    public final ObservableField dateLabel = selectedDateName;
    /** Whether a date range is picked. */
    public final ObservableField<Boolean> hasDateRange = new ObservableField<>(false);
    public final BillRoomQueries repository = billRoomQueries;

    public AccountDataSelectViewModel() {
        new ObservableField();
        new ObservableField();
    }

    @Override
    public final Map getItemBinding() {
        HashMap<Integer, ItemBinding> map = new HashMap<>();
        map.put(0, new ItemBinding(R.layout.item_account_date_select,
            new AccountDateSelectAction(this)));
        return map;
    }

    /**
     * Rebuilds the whole option list; every option is tagged item type 0 because getItemBinding
     * only registers a layout for key 0.
     */
    public final void loadDateSelectOptions(boolean isAddEndItem, Theme theme) {
        reloadData(ListDataHelper.wrap(billRoomQueries.buildDateSelectOptions(isAddEndItem, theme)
            .stream().map(accountDateSelectVo -> {
                // Without this tag the adapter would find no binding for the item's type.
                accountDateSelectVo.setItemType(0);
                return accountDateSelectVo;
            }).collect(Collectors.toList())));
    }

    @Override
    public final BaseAnimation onCustomAnimation() {
        return new AnimationStyle(6);
    }
}
