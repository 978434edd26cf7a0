/*
 * Acts as an RxJava Function that runs when a load signal arrives. It queries the bills of one
 * account book and a list of accounts between two dates and merges them with the shared report
 * cache under the given snapshot key. Type 0 expects a BillInfoReportFragment and any other type
 * expects a BillInfoReportTabFragment; apart from that cast the two paths are identical.
 */
package com.melnoro.account.ui.page;

import com.kunminx.architecture.ui.page.BaseFragment;
import com.melnoro.account.data.entity.vo.IncomeConsumeOverview;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;

import app.data.query.BillAccountLedger;
import app.data.query.CurrencyFixCallback;
import io.reactivex.rxjava3.functions.Function;
import account.points.BillRoomQueries;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class BillReportSnapshotMapper implements Function {
    public final /* synthetic */ int type;
    public final /* synthetic */ BaseFragment fragment;
    public final /* synthetic */ long accountBookId;
    public final /* synthetic */ List accounts;
    public final /* synthetic */ Date startDate;
    public final /* synthetic */ Date endDate;
    public final /* synthetic */ String snapshotKey;

    public /* synthetic */ BillReportSnapshotMapper(BaseFragment baseFragment, long accountBookId, List list, Date startDate, Date endDate, String snapshotKey, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.accountBookId = accountBookId;
        this.accounts = list;
        this.startDate = startDate;
        this.endDate = endDate;
        this.snapshotKey = snapshotKey;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                Boolean loaded = (Boolean) input;
                // The stored fragment must be the class this type expects, or the cast throws
                // ClassCastException.
                BillInfoReportFragment billInfoReportFragment = (BillInfoReportFragment) this.fragment;
                BillRoomQueries billRoomQueries = billInfoReportFragment.viewModel.billRoomQueries;
                HashMap hashMap = billInfoReportFragment.sharedViewModel.reportCache;
                billRoomQueries.getClass();
                CurrencyFixCallback handle = RoomDatabaseManager.currencyFixCallback;
                // The DAO comes from the database singleton on each call, and the query runs
                // synchronously on whatever thread the Rx chain applies this function.
                BillAccountLedger billDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                // Both dates are passed as epoch milliseconds, so whether the range ends are
                // inclusive is decided by queryBillsInRange. The merged result is the value
                // emitted downstream.
                return IncomeConsumeOverview.mergeSnapshotRows(billDao.queryBillsInRange(this.accountBookId, this.accounts, this.startDate.getTime(), this.endDate.getTime()), this.snapshotKey, hashMap);
            default:
                Boolean tabLoaded = (Boolean) input;
                BillInfoReportTabFragment billInfoReportTabFragment = (BillInfoReportTabFragment) this.fragment;
                BillRoomQueries tabBillRoomQueries = billInfoReportTabFragment.viewModel.billRoomQueries;
                HashMap tabHashMap = billInfoReportTabFragment.sharedViewModel.reportCache;
                tabBillRoomQueries.getClass();
                CurrencyFixCallback tabHandle = RoomDatabaseManager.currencyFixCallback;
                // Same query as the type 0 path, with the cache taken from the tab fragment's
                // shared view model.
                BillAccountLedger tabBillDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().billInfoDao();
                return IncomeConsumeOverview.mergeSnapshotRows(tabBillDao.queryBillsInRange(this.accountBookId, this.accounts, this.startDate.getTime(), this.endDate.getTime()), this.snapshotKey, tabHashMap);
        }
    }
}
