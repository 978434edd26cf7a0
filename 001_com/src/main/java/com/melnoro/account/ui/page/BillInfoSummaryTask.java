/*
 * Serves as an RxJava Function that ignores its input. apply runs
 * BillRoomQueries.loadCategoryReports with the user, the account books, the event's start and end
 * dates and the category fixed at construction, and returns its result as the mapped value.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.ui.event.DateSelectEvent;

import account.points.BillRoomQueries;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Loads the category report of the report page or its home tab off the main thread: the
 * categories of one type (the page's overview, "支出" or "收入") of the chosen books in the chosen
 * period. The incoming Boolean only starts the load.
 */
public final class BillInfoSummaryTask implements Function {
    public final BaseFragment fragment;
    public final long userId;
    /**
     * Passed to the query as is.
     */
    public final List accountBooks;
    public final DateSelectEvent dateSelectEvent;
    public final String category;
    public final int kind;

    public BillInfoSummaryTask(BaseFragment fragment, long userId, List accountBooks, DateSelectEvent dateSelectEvent, String category, int kind) {
        this.fragment = fragment;
        this.userId = userId;
        this.accountBooks = accountBooks;
        this.dateSelectEvent = dateSelectEvent;
        this.category = category;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Runs on whichever scheduler the stream applies here, so the query blocks that thread
        // until it returns.
        return BillRoomQueries.loadCategoryReports(userId, accountBooks, dateSelectEvent.getStartDate(), dateSelectEvent.getEndDate(), category);
    }
}
