/*
 * Describes a date selection: a current Joda DateTime, start and end Dates, optional start and end
 * day numbers, a statistics period, a target and two flags. Every field starts null or false and
 * is filled through setters. snapshot builds an independent copy whose Dates are unaffected by
 * later changes to this event.
 */
package com.melnoro.account.ui.event;

import com.melnoro.account.ui.helper.BillStatisticsPeriod;

import java.io.Serializable;
import java.util.Date;

import org.joda.time.DateTime;

public class DateSelectEvent implements Serializable {

    public DateTime currentDate;
    public Date startDate;
    public Date endDate;
    public String target;
    public boolean isFilter;
    public boolean isFullYear;
    /**
     * Boxed Integer, so null is a possible value; unboxing it at a caller would throw
     * NullPointerException.
     */
    private Integer endDay;
    private Integer startDay;
    private BillStatisticsPeriod statisticsPeriod;

    public DateTime getCurrentDate() {
        return currentDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Returns an empty string instead of null, so callers can call equals on the result without a
     * null check; the field itself may still be null.
     */
    public String getTarget() {
        return target == null ? "" : target;
    }

    public boolean isFullYear() {
        return isFullYear;
    }

    public void setCurrentDate(DateTime currentDate) {
        this.currentDate = currentDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public void setFullYear(boolean fullYear) {
        isFullYear = fullYear;
    }

    public Integer getEndDay() {
        return endDay;
    }

    public void setEndDay(Integer endDay) {
        this.endDay = endDay;
    }

    public BillStatisticsPeriod getStatisticsPeriod() {
        return statisticsPeriod;
    }

    public void setStatisticsPeriod(BillStatisticsPeriod statisticsPeriod) {
        this.statisticsPeriod = statisticsPeriod;
    }

    public Integer getStartDay() {
        return startDay;
    }

    public void setStartDay(Integer startDay) {
        this.startDay = startDay;
    }

    /**
     * Makes a new Date for startDate and endDate because Date is mutable, so edits to this event's
     * Dates do not reach the copy; a null stays null. currentDate is shared, which holds up
     * because Joda DateTime is immutable; startDay, endDay, target and statisticsPeriod are copied
     * by reference.
     */
    public DateSelectEvent snapshot() {
        DateSelectEvent copy = new DateSelectEvent();
        copy.setStartDate(startDate == null ? null : new Date(startDate.getTime()));
        copy.setEndDate(endDate == null ? null : new Date(endDate.getTime()));
        copy.setStartDay(startDay);
        copy.setEndDay(endDay);
        copy.setCurrentDate(currentDate);
        copy.setTarget(target);
        copy.setFilter(isFilter);
        copy.setFullYear(isFullYear);
        copy.setStatisticsPeriod(statisticsPeriod);
        return copy;
    }

    /**
     * Lists the dates, target and both flags; currentDate, startDay, endDay and statisticsPeriod
     * do not appear in the output.
     */
    @Override
    public String toString() {
        return "DateSelectEvent{" +
                "startDate=" + startDate +
                ", endDate=" + endDate +
                ", target='" + target + '\'' +
                ", isFilter=" + isFilter +
                ", isFullYear=" + isFullYear +
                '}';
    }

}
