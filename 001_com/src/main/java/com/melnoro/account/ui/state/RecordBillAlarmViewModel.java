/*
 * Holds the bill reminder page's state as observable fields the layout binds to: title, text,
 * reminder date, time of day and its description.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.tencent.mmkv.MMKV;

/**
 * 记一笔提醒 ViewModel
 */
public class RecordBillAlarmViewModel extends ViewModel {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    private final ObservableField<Boolean> starred = new ObservableField<>(false);
    // 提醒日期
    public final ObservableField<Long> alarmDate = new ObservableField<>(MMKV.defaultMMKV().getLong("RECORD_BILL_ALARM_DATE", 0L));
    public final ObservableField<String> emptyMessage = new ObservableField<>("美好的一天，你记账了没");
    /** Reminder time of day and its text; the layout names them alarmHour, alarmMinute and reminder. */
    public final ObservableField<Integer> hour = new ObservableField<>(0);
    public final ObservableField<Integer> minute = new ObservableField<>(0);
    public final ObservableField<String> alarmDesc = new ObservableField<>("");
    /**
     * These three share the instances above, so a value set under either name is seen under both.
     */
    public final ObservableField<Integer> alarmHour = hour;
    public final ObservableField<Integer> alarmMinute = minute;
    public final ObservableField<String> reminder = alarmDesc;
}
