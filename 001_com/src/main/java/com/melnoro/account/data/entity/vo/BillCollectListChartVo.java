/*
 * Holds the income and spending series for a chart, plus the LiveData for the selected income or
 * expense tab. The two setters turn a sparse list of reports into a dense one. setBillCollectList
 * gives one entry per day over a range, and setMonthBillCollectList one per month over a year,
 * with zero placeholders in the gaps. Null or empty input leaves an empty list, so isVisible
 * returns false.
 */
package com.melnoro.account.data.entity.vo;

import androidx.lifecycle.MutableLiveData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import app.core.DateUtils;

/** 账单图表统计数据 */
public class BillCollectListChartVo implements MultiItemEntity, Serializable {

    /**
     * 选中的收入/支出选项卡
     */
    public MutableLiveData<String> checkedIncomeConsumeTab;

    /**
     * Neither setter stores its argument; each assigns a newly built list, so this field stays
     * non-null.
     */
    private List<EveryDayIncomeConsumeReportVo> billCollectList = new ArrayList<>();

    public List<EveryDayIncomeConsumeReportVo> getBillCollectList() {
        return billCollectList;
    }

    public MutableLiveData<String> getCheckedIncomeConsumeTab() {
        return checkedIncomeConsumeTab;
    }

    public boolean isVisible() {
        return !billCollectList.isEmpty();
    }

    /**
     * Needs non-null start and end dates when the list has data. Both ends are cut to the start of
     * their day and the loop includes the end day, so 10:00 on the 1st to 08:00 on the 3rd gives
     * three entries. The do-while always adds at least one entry, even when end is before start.
     */
    public void setBillCollectList(
        List<EveryDayIncomeConsumeReportVo> billCollectList,
        DateTime startDateTime,
        DateTime endDateTime) {
        if (billCollectList == null) {
            billCollectList = new ArrayList<>();
        }
        if (billCollectList.isEmpty()) {
            this.billCollectList = new ArrayList<>();
            return;
        }

        DateTime start = startDateTime.withTimeAtStartOfDay();
        DateTime end = endDateTime.withTimeAtStartOfDay();
        ArrayList<EveryDayIncomeConsumeReportVo> result = new ArrayList<>();
        // Each day takes the first report that ReportDatePredicate accepts for it. Otherwise a
        // placeholder with zero income and spending, dated at the day's start, fills the gap.
        do {
            EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo = new EveryDayIncomeConsumeReportVo();
            everyDayIncomeConsumeReportVo.setConsume(BigDecimal.ZERO);
            everyDayIncomeConsumeReportVo.setIncome(BigDecimal.ZERO);
            everyDayIncomeConsumeReportVo.setSameDate(start.getMillis());
            everyDayIncomeConsumeReportVo.setCategory("支出");
            result.add(
                (EveryDayIncomeConsumeReportVo) billCollectList.stream().filter(new ReportDatePredicate(start, 0))
                    .findFirst().orElse(everyDayIncomeConsumeReportVo));
            start = start.plusDays(1);
        } while (start.getMillis() <= end.getMillis());

        this.billCollectList = result;
    }

    public void setCheckedIncomeConsumeTab(
        MutableLiveData<String> checkedIncomeConsumeTab) {
        this.checkedIncomeConsumeTab = checkedIncomeConsumeTab;
    }

    public void setMonthBillCollectList(
        List<EveryDayIncomeConsumeReportVo> billCollectList,
        DateTime dateTime) {
        if (billCollectList == null) {
            billCollectList = new ArrayList<>();
        }
        if (billCollectList.isEmpty()) {
            this.billCollectList = new ArrayList<>();
            return;
        }

        // The range comes from DateUtils for dateTime's year, and the loop steps by calendar
        // months while not past its end; placeholders here also get type 1.
        DateTime start = new DateTime(DateUtils.getStartOfYear(dateTime.getYear()));
        DateTime end = new DateTime(DateUtils.getEndOfYear(dateTime.getYear()));
        ArrayList<EveryDayIncomeConsumeReportVo> result = new ArrayList<>();
        do {
            EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo = new EveryDayIncomeConsumeReportVo();
            everyDayIncomeConsumeReportVo.setConsume(BigDecimal.ZERO);
            everyDayIncomeConsumeReportVo.setIncome(BigDecimal.ZERO);
            everyDayIncomeConsumeReportVo.setSameDate(start.getMillis());
            everyDayIncomeConsumeReportVo.setCategory("支出");
            everyDayIncomeConsumeReportVo.setType(1);
            result.add(
                (EveryDayIncomeConsumeReportVo) billCollectList.stream().filter(new ReportDatePredicate(start, 1))
                    .findFirst().orElse(everyDayIncomeConsumeReportVo));
            start = start.plusMonths(1);
        } while (start.getMillis() <= end.getMillis());

        this.billCollectList = result;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Compares the report's sameDate millis with dateTime by year, month and day; new
     * DateTime(millis) reads the millis in the default time zone.
     */
    public static boolean isSameDay(DateTime dateTime,
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo) {
        return sameDay(dateTime, everyDayIncomeConsumeReportVo);
    }

    /**
     * Like isSameDay but without the day, so any two instants in the same calendar month and year
     * match.
     */
    public static boolean isSameMonth(DateTime dateTime,
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo) {
        return sameMonth(dateTime, everyDayIncomeConsumeReportVo);
    }

    private static boolean sameDay(DateTime dateTime,
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo) {
        DateTime other = new DateTime(everyDayIncomeConsumeReportVo.getSameDate());
        return other.getYear() == dateTime.getYear() &&
            other.getMonthOfYear() == dateTime.getMonthOfYear() &&
            other.getDayOfMonth() == dateTime.getDayOfMonth();
    }

    private static boolean sameMonth(DateTime dateTime,
        EveryDayIncomeConsumeReportVo everyDayIncomeConsumeReportVo) {
        DateTime other = new DateTime(everyDayIncomeConsumeReportVo.getSameDate());
        return other.getYear() == dateTime.getYear() &&
            other.getMonthOfYear() == dateTime.getMonthOfYear();
    }

}
