/*
 * Acts as an RxJava mapping step that turns an incoming Boolean into the repository's bill report
 * load. The user id, bill list, date range and tag list are captured at construction and passed to
 * loadBillInfoReports.
 */
package com.melnoro.account.ui.page;

import io.reactivex.rxjava3.functions.Function;

import java.util.Date;
import java.util.List;

public final class BillInfoReportFunction implements Function {
    public final BillInfoReportFragment fragment;
    public final long userId;
    public final List bills;
    public final Date startDate;
    public final Date endDate;
    public final List tags;
    public final int kind;

    public BillInfoReportFunction(BillInfoReportFragment billInfoReportFragment, long userId, List bills, Date startDate, Date endDate, List tags, int kind) {
        this.kind = kind;
        this.fragment = billInfoReportFragment;
        this.userId = userId;
        this.bills = bills;
        this.startDate = startDate;
        this.endDate = endDate;
        this.tags = tags;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Both kind values make the same repository call. The incoming item is only cast to
        // Boolean, so another type throws ClassCastException, and its value does not change the
        // result.
        switch (this.kind) {
            case 0:
                Boolean flag = (Boolean) obj;
                return this.fragment.viewModel.repository.loadBillInfoReports(this.userId, this.bills, this.startDate, this.endDate, this.tags);
            default:
                Boolean flag2 = (Boolean) obj;
                return this.fragment.viewModel.repository.loadBillInfoReports(this.userId, this.bills, this.startDate, this.endDate, this.tags);
        }
    }
}
