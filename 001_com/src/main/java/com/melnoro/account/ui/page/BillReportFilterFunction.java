/*
 * Maps each incoming Boolean from an RxJava stream to a report query over the stored id, item
 * lists and date range.
 */
package com.melnoro.account.ui.page;

import io.reactivex.rxjava3.functions.Function;
import account.points.BillRoomQueries;

import java.util.Date;
import java.util.List;

public final class BillReportFilterFunction implements Function {
    public final int type;
    public final BillInfoReportTabFragment fragment;
    public final long id;
    public final List items;
    public final Date startDate;
    public final Date endDate;
    public final List extraItems;

    /**
     * Every query argument is captured at construction, so each apply call reruns the same query
     * with the same id, lists and dates.
     */
    public BillReportFilterFunction(BillInfoReportTabFragment billInfoReportTabFragment, long j, List list, Date date, Date date2, List list2, int i) {
        this.type = i;
        this.fragment = billInfoReportTabFragment;
        this.id = j;
        this.items = list;
        this.startDate = date;
        this.endDate = date2;
        this.extraItems = list2;
    }

    @Override
    public final Object apply(Object obj) {
        // The Boolean input only triggers the query and is not read. Both type values call
        // queryReport with the same captured arguments, and its return value becomes the mapped
        // result.
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                return BillRoomQueries.queryReport(this.id, this.items, this.startDate, this.endDate, this.extraItems);
            default:
                Boolean bool2 = (Boolean) obj;
                return BillRoomQueries.queryReport(this.id, this.items, this.startDate, this.endDate, this.extraItems);
        }
    }
}
