/*
 * Holds the state of the full-year bill screen as observables the page and its bindings share: the
 * year summary, the grid column count, the date in view, a year selection event and the daily bill
 * list.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;

import org.joda.time.DateTime;

import java.util.List;

/**
 * @Label: 全年账单信息列表 - 状态管理器
 */
public class FullYearBillInfoListViewModel extends ViewModel {

    public final ObservableField yearBillInfo = new ObservableField<>();
    /**
     * Starts from the column count saved under yearViewSpanCount in the default MMKV store, or 3
     * when none is saved.
     */
    public final ObservableField<Integer> yearViewSpanCount = new ObservableField<>(MMKV.defaultMMKV().getInt("yearViewSpanCount", 3));
    public final MutableLiveData<DateTime> currentDate = new MutableLiveData<>(DateTime.now());
    public final MutableLiveData<Integer> yearSelectEvent = new MutableLiveData<>();
    /** The daily income and consume totals of the year shown. */
    public final MutableLiveData<List> billList = new MutableLiveData<>();
}
