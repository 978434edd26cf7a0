/*
 * Groups the bills that share one date for a picture list, and turns that date, held as epoch
 * milliseconds, into day, month and weekday labels. Each label method reads sameDate, so
 * setSameDate must run first.
 */
package com.melnoro.account.ui.vo;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.enums.WeekEnums;
import com.melnoro.account.ui.state.BillInfoImageListBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import app.core.DateUtils;

/**
 * 账单图片展示
 */
public class BillInfoImgVo implements MultiItemEntity {
    /**
     * If this is null, each label method throws NullPointerException when the Long is unboxed.
     */
    private Long sameDate;
    private List<BillInfo> billInfoList;

    private BillInfoImageListBinding vm;

    @Override
    public int getItemType() {
        // Every instance reports type 0, so a multi-type adapter uses one layout for all of them.
        return 0;
    }

    public List<BillInfo> getBillInfoList() {
        return billInfoList;
    }

    public Long getSameDate() {
        return sameDate;
    }

    public BillInfoImageListBinding getVm() {
        return vm;
    }

    public String recordDayText() {
        Date date = new Date(sameDate);
        return DateUtils.dayOfMonthFormat.format(date);
    }

    public String recordMonthText() {
        // A new formatter is made on each call. "MM月" gives the two-digit month followed by 月, so
        // a March date yields "03月".
        SimpleDateFormat sdf = new SimpleDateFormat("MM月", Locale.CHINESE);
        return sdf.format(new Date(sameDate));
    }

    public String recordWeekDayText() {
        // Joda numbers weekdays from 1 for Monday to 7 for Sunday, so a Wednesday passes 3.
        WeekEnums weekEnums = WeekEnums.getWeekEnums(new DateTime(sameDate).getDayOfWeek());
        return weekEnums.getLocalizedName();
    }

    public void setBillInfoList(List<BillInfo> billInfoList) {
        this.billInfoList = billInfoList;
    }

    public void setSameDate(Long sameDate) {
        this.sameDate = sameDate;
    }

    public void setVm(BillInfoImageListBinding vm) {
        this.vm = vm;
    }
}
