/*
 * Tests whether a BillCollect's bill day string equals the target DateTime formatted by
 * DateUtils.formatIsoDate; the mode field is stored, but every mode value runs the same check.
 */
package com.melnoro.account.ui.page;

import com.melnoro.account.data.entity.BillCollect;

import app.core.DateUtils;

import java.util.function.Predicate;

import org.joda.time.DateTime;

/**
 * 账单汇总日期断言。
 *
 * <p>判断账单汇总是否属于指定日期。
 */
public final class BillCollectDayPredicate implements Predicate<Object> {

    /** 模式标识 */
    public final int mode;

    /** 目标日期 */
    public final DateTime day;

    /**
     * 构造日期断言。
     *
     * @param day  目标日期
     * @param mode 模式标识
     */
    public BillCollectDayPredicate(DateTime day, int mode) {
        this.mode = mode;
        this.day = day;
    }

    /**
     * 判断账单汇总是否属于指定日期。
     *
     * @param t 账单汇总
     * @return true 表示属于指定日期
     */
    @Override
    public final boolean test(Object t) {
        // Any argument that is not a BillCollect throws ClassCastException. A null bill day yields
        // false before the day is formatted, so a null day field only throws when the bill day is
        // non-null.
        switch (mode) {
            case 0:
                BillCollect billCollect = (BillCollect) t;
                return billCollect.getBillDay() != null && billCollect.getBillDay().equals(DateUtils.formatIsoDate(day.toDate()));
            default:
                BillCollect billCollect2 = (BillCollect) t;
                return billCollect2.getBillDay() != null && billCollect2.getBillDay().equals(DateUtils.formatIsoDate(day.toDate()));
        }
    }
}
