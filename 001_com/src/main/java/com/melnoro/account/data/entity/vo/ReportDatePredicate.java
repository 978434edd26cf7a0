/*
 * Tests whether a daily income and spending report entry falls on the same day as the stored time
 * when kind is 0, or in the same month for any other kind, with both checks made by
 * BillCollectListChartVo.
 */
package com.melnoro.account.data.entity.vo;

import java.util.function.Predicate;

import org.joda.time.DateTime;

public final class ReportDatePredicate implements Predicate {

  public final int kind;
  public final DateTime time;

  public ReportDatePredicate(org.joda.time.DateTime time, int kind) {
    this.kind = kind;
    this.time = time;
  }

  @Override
  public final boolean test(Object p0) {
    switch (kind) {
      case 0:
        return BillCollectListChartVo.isSameDay(time, (EveryDayIncomeConsumeReportVo) p0);
      default:
      return BillCollectListChartVo.isSameMonth(time, (EveryDayIncomeConsumeReportVo) p0);
    }
  }
}
