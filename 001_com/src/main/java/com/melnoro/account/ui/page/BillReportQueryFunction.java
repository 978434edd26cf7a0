/*
 * An RxJava Function that returns one of four report queries from BillRoomQueries, chosen by the
 * id given at construction. The account book id, selected ids and date range are captured once and
 * passed unchanged to whichever query runs. The fragment is touched only to read its view model's
 * manualRates field before each query.
 */
package com.melnoro.account.ui.page;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import account.points.BillRoomQueries;

public final class BillReportQueryFunction implements Function {

    public final BillInfoReportFragment fragment;

    public final long accountBookId;

    public final List selectedIds;

    public final Date startDate;

    public final Date endDate;

    public final int id;

    public BillReportQueryFunction(BillInfoReportFragment billInfoReportFragment, long accountBookId, List selectedIds, Date startDate, Date endDate, int i) {
        this.id = i;
        this.fragment = billInfoReportFragment;
        this.accountBookId = accountBookId;
        this.selectedIds = selectedIds;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public java.lang.Object apply(java.lang.Object obj) {

        // id 0 loads daily reports, 1 monthly and 2 every-day reports; any other value, negative
        // ones included, falls through to the daily typed reports.
        if (id == 0) {
            // The input must be a Boolean (or null), otherwise the cast throws ClassCastException
            // before any query is built.
            Boolean value = (Boolean) obj;
            // getClass acts as a null check here: a null manualRates throws NullPointerException
            // and no query is returned.
            this.fragment.viewModel.manualRates.getClass();
            return BillRoomQueries.loadDailyReports(accountBookId, selectedIds, startDate, endDate);
        } else if (id == 1) {
            Boolean value = (Boolean) obj;
            this.fragment.viewModel.manualRates.getClass();
            return BillRoomQueries.loadMonthlyReports(accountBookId, selectedIds, startDate, endDate);
        } else if (id == 2) {
            Boolean value = (Boolean) obj;
            this.fragment.viewModel.manualRates.getClass();
            return BillRoomQueries.loadEveryDayReports(accountBookId, selectedIds, startDate, endDate);
        } else {
            Boolean value = (Boolean) obj;
            this.fragment.viewModel.manualRates.getClass();
            return BillRoomQueries.loadDailyTypedReports(accountBookId, selectedIds, startDate, endDate);
        }
    }
}
