/*
 * An RxJava Function that turns each refresh signal into the result of one query on the view
 * model's BillRoomQueries. The book id, category list and date range are fixed at construction.
 * The incoming value is cast to Boolean but is not otherwise read, so any true or false signal
 * runs the same query again.
 */
package com.melnoro.account.ui.page;

import account.points.BillRoomQueries;

import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Each mode picks one report query over the same book, categories and date range: 0 daily, 1 daily
 * by type, 2 every day, and any other the year chart's months (daily by type, as the report page's).
 */
public final class BillInfoReportFunction2 implements Function {
    /**
     * Set once per instance. Any value other than 0, 1 or 2 reaches the default branch.
     */
    public final int mode;
    public final BillInfoReportTabFragment fragment;
    public final long bookId;
    public final List categories;
    public final Date startDate;
    public final Date endDate;

    public BillInfoReportFunction2(BillInfoReportTabFragment fragment, long bookId, List categories, Date startDate, Date endDate, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.bookId = bookId;
        this.categories = categories;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object apply(Object refreshTrigger) {
        switch (this.mode) {
            case 0:
                // A signal that is not a Boolean fails this cast with ClassCastException before
                // any query runs.
                Boolean isRefreshed = (Boolean) refreshTrigger;
                // The queries object is fetched through the fragment on every call rather than
                // being stored, so each run uses the view model that the fragment holds at that
                // moment.
                BillRoomQueries repo = fragment.viewModel.billRoomQueries;
                return repo.loadDailyReports(bookId, categories, startDate, endDate);
            case 1:
                Boolean isRefreshed2 = (Boolean) refreshTrigger;
                BillRoomQueries repo2 = fragment.viewModel.billRoomQueries;
                return repo2.loadDailyTypedReports(bookId, categories, startDate, endDate);
            case 2:
                Boolean isRefreshed22 = (Boolean) refreshTrigger;
                BillRoomQueries repo22 = fragment.viewModel.billRoomQueries;
                return repo22.loadEveryDayReports(bookId, categories, startDate, endDate);
            default:
                Boolean isRefreshed23 = (Boolean) refreshTrigger;
                BillRoomQueries repo23 = fragment.viewModel.billRoomQueries;
                return repo23.loadDailyTypedReports(bookId, categories, startDate, endDate);
        }
    }
}
