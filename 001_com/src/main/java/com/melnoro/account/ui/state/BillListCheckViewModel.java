/*
 * Holds the state of the bill check list: check mode, selection counts, the reconciliation period
 * tab and a start/end time window. updateCounts reads the inherited items list through DecimalText
 * and sets checkedCount, hasSelected and allSelected in one pass. Several fields share one object
 * under two names: editMode and filterActive with checkMode, selectedCount with checkedCount,
 * reconciliationDate with reconciliationMode, dateType with reconciliationDateNo, and startDate
 * and endDate with the time LiveData. A write through one of these names is seen through the
 * others.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.adapter.BillInfoItem;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.tencent.mmkv.MMKV;
import com.melnoro.account.R;
import com.melnoro.account.brvahbinding.base.BaseBindingViewModel;
import com.melnoro.account.enums.ReconciliationDate;
import com.melnoro.account.theme.Theme;
import binding.ItemBinding;
import app.security.DecimalText;
import app.core.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class BillListCheckViewModel extends BaseBindingViewModel<MultiItemEntity> {

    public LiveData checkLiveData;
    public final UnPeekLiveData checkAction = new UnPeekLiveData<>();
    public final UnPeekLiveData selectAllAction = new UnPeekLiveData<>();
    /**
     * Starts as null and is not set anywhere else in this class.
     */
    public Long startTime = null;
    public final ObservableField<Boolean> checkAll = new ObservableField<>(false);
    public final ObservableField<Boolean> checkMode = new ObservableField<>(false);
    public final ObservableField<Boolean> hasSelected = new ObservableField<>(false);
    public final ObservableField<Boolean> allSelected = new ObservableField<>(false);
    public final ObservableField<Integer> checkedCount = new ObservableField<>(0);
    public final ObservableField<Integer> uncheckedCount = new ObservableField<>(0);
    public final ObservableField<Integer> totalCount = new ObservableField<>(0);
    public final MutableLiveData<ReconciliationDate> reconciliationMode = new MutableLiveData<>(ReconciliationDate.DAY_MODE);
    /** The same flags under the names the layout uses. */
    public final ObservableField<Boolean> editMode = checkMode;
    public final ObservableField<Integer> selectedCount = checkedCount;
    /** True while a reconciliation is being applied. */
    public final ObservableField<Boolean> reconciling = new ObservableField<>(false);
    /** Period shown in the header, cycled by a click: 0 day, 1 week, 2 month. */
    public final ObservableField<Integer> periodIndex = new ObservableField<>(0);
    /** The period tab as the tab listener names it, and its number; the tab is locked in check mode. */
    public final MutableLiveData<ReconciliationDate> reconciliationDate = reconciliationMode;
    /**
     * Starts at DAY_MODE's number, which matches the initial value of reconciliationMode.
     */
    public final ObservableField<Integer> reconciliationDateNo = new ObservableField<>(ReconciliationDate.DAY_MODE.getNo());
    public final ObservableField<Boolean> filterActive = checkMode;
    public final ObservableField<Theme> theme = new ObservableField<>(Theme.getTheme(MMKV.defaultMMKV().getString("THEME", Theme.DEFAULT.name)));
    public final MutableLiveData<Long> startTimeLiveData;
    public final MutableLiveData<Long> endTimeLiveData;
    /** The same values under the names the reconciliation handlers use. */
    public final ObservableField<Boolean> isLoading = reconciling;
    public final ObservableField<Integer> dateType = reconciliationDateNo;
    public final MutableLiveData<Long> startDate;
    public final MutableLiveData<Long> endDate;
    /** The bill whose balance is being corrected. */
    public final MutableLiveData<BillInfoItem> selectedItem = new MutableLiveData<>();

    /**
     * The start time is today's midnight in the default time zone, in milliseconds. For example, a
     * view model built at 15:42 starts at today's 00:00:00.000. The end time starts at -1.
     */
    public BillListCheckViewModel() {
        SimpleDateFormat sdf = DateUtils.hourMinuteFormat;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        startTimeLiveData = new MutableLiveData<>(calendar.getTimeInMillis());
        endTimeLiveData = new MutableLiveData<>(-1L);
        startDate = startTimeLiveData;
        endDate = endTimeLiveData;
    }

    /**
     * Value 2 gives the "all" text and 0 gives the unchecked text. Every other value, including 1
     * and negative numbers, gives the checked text.
     */
    public static String getCheckStateText(int checkState) {
        if (checkState == 2) {
            return com.blankj.utilcode.util.Utils.getApp().getString(R.string.all);
        }
        if (checkState == 0) {
            return com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_unchecked);
        }
        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_checked);
    }

    /** Name of the period at the given index, as the header shows it. */
    public static String getPeriodText(int periodIndex) {
        return ReconciliationDate.values()[periodIndex].getName();
    }

    /**
     * The checked count goes to checkedCount and to its alias selectedCount. hasSelected turns
     * true at one checked row; for example, 3 checked rows give a count of 3 and hasSelected true.
     */
    public final void updateCounts() {
        int stateValue = DecimalText.countChecked(items);
        checkedCount.set(stateValue);
        hasSelected.set(stateValue > 0);
        allSelected.set(DecimalText.isAllChecked(items));
    }

    /** Recounts the selection after the items were changed in place. */
    public final void refreshItems() {
        updateCounts();
    }

    @Override
    public final String getEmptyText() {
        return com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_empty_bill_check);
    }

    /**
     * Type 0 check rows get a dispatcher built with this view model. Type 1 header rows get a
     * dispatcher built without it.
     */
    @Override
    public final Map getItemBinding() {
        HashMap itemBinding = new HashMap<>();
        // 账单核对项
        itemBinding.put(0, new ItemBinding(R.layout.item_bill_check_list,
                new EventDispatcher(this, 5)));
        itemBinding.put(1, new ItemBinding(R.layout.item_index_detail_header,
                new EventDispatcher2(4)));
        return itemBinding;
    }

    /**
     * Any non-zero status gives the background view; status 0 gives the no-data layout.
     */
    @Override
    public final int getEmptyViewRes(int status) {
        if (status != 0) {
            return R.layout.layout_background_view;
        }
        return R.layout.layout_not_data;
    }
}
