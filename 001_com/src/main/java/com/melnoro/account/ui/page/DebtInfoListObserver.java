/*
 * Observes the debt list page's LiveData streams, with the constructor's branch deciding what a
 * delivered value means. Branch 0 takes user details, sets the display currency and rebuilds the
 * query of debts for that user and the view model's debt type, registering a new observer with
 * branch 2 on it. Branch 1 forwards a chosen debt to the shared view model. Every other branch,
 * including 2, treats the value as the debt list and recomputes the lent, borrowed and total sums
 * before reloading the list.
 */
package com.melnoro.account.ui.page;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.DebtInfoVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.ui.state.DebtInfoListViewModel;

import app.data.query.DebtInfoCallable;
import app.data.query.DebtRepository;
import helper.ListDataHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

public final class DebtInfoListObserver implements Observer {
    public final int branch;
    public final DebtInfoListFragment fragment;

    public DebtInfoListObserver(DebtInfoListFragment debtInfoListFragment, int n) {
        this.branch = n;
        this.fragment = debtInfoListFragment;
    }

    @Override
    public final void onChanged(Object object) {
        int n = this.branch;
        DebtInfoListFragment debtInfoListFragment = this.fragment;
        switch (n) {
            default: {
                List list = (List) object;
                ObservableField lentAmount = debtInfoListFragment.viewModel.lentAmount;
                BigDecimal zero = BigDecimal.ZERO;
                // The three sums are reset first so that each new delivery of the list is summed
                // from zero rather than added onto the previous totals.
                lentAmount.set(zero);
                debtInfoListFragment.viewModel.borrowedAmount.set(zero);
                debtInfoListFragment.viewModel.totalAmount.set(zero);
                for (DebtInfoVo debtInfoVo : (List<DebtInfoVo>) list) {
                    if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(list)) {
                        // Each bill's consume and income are added onto the running totals already
                        // held on the DebtInfoVo.
                        for (BillInfo billInfo : debtInfoVo.getBillInfoList()) {
                            debtInfoVo.setConsumeTotal(debtInfoVo.getConsumeTotal().add(billInfo.getConsume()));
                            debtInfoVo.setIncomeTotal(debtInfoVo.getIncomeTotal().add(billInfo.getIncome()));
                        }
                    }
                    // Lent sums incomeTotal, borrowed sums consumeTotal and total sums balance;
                    // for example incomes of 100 and 50 over two entries give lent 150. A null
                    // field value counts as zero.
                    debtInfoListFragment.viewModel.lentAmount.set(Optional.ofNullable(debtInfoListFragment.viewModel.lentAmount.get()).orElse(BigDecimal.ZERO).add(debtInfoVo.getIncomeTotal()));
                    debtInfoListFragment.viewModel.borrowedAmount.set(Optional.ofNullable(debtInfoListFragment.viewModel.borrowedAmount.get()).orElse(BigDecimal.ZERO).add(debtInfoVo.getConsumeTotal()));
                    debtInfoListFragment.viewModel.totalAmount.set(Optional.ofNullable(debtInfoListFragment.viewModel.totalAmount.get()).orElse(BigDecimal.ZERO).add(debtInfoVo.getBalance()));
                }
                debtInfoListFragment.viewModel.reloadData(ListDataHelper.wrap(list));
                return;
            }
            case 1: {
                DebtInfoVo debtInfoVo = (DebtInfoVo) object;
                debtInfoListFragment.sharedViewModel.diningLiveData.setValue(debtInfoVo);
                return;
            }
            // Case 0 falls out of the switch to the user-details handling below.
            case 0:
        }
        UserDetailsVo userDetailsVo = (UserDetailsVo) object;
        debtInfoListFragment.viewModel.currency.set(CurrencyEnums.getCurrencyEnums(userDetailsVo.getUser().getBaseCurrencyCode()));
        LiveData pagedList = debtInfoListFragment.viewModel.pagedList;
        // Observers on the previous query are removed before it is replaced, so the old query does
        // not keep feeding list updates alongside the new one.
        if (pagedList != null) {
            pagedList.removeObservers(debtInfoListFragment.getViewLifecycleOwner());
        }
        DebtInfoListViewModel viewModel = debtInfoListFragment.viewModel;
        long userId = userDetailsVo.getUser().getId();
        int type = debtInfoListFragment.viewModel.debtType.getType();
        DebtRepository debtInfoDao = RoomDatabaseManager.Singleton.INSTANCE.getInstance().debtInfoDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from debt_info where user_id=? and type=?", 2);
        query.bindLong(1, userId);
        query.bindLong(2, type);
        // The LiveData re-runs the query whenever bill_info or debt_info changes, so the sums
        // refresh after edits to either table.
        viewModel.pagedList = ((RoomDatabase) debtInfoDao.database).getInvalidationTracker()
                .createLiveData(new String[]{"bill_info", "debt_info"}, true, new DebtInfoCallable(debtInfoDao, query, 1));
        debtInfoListFragment.viewModel.pagedList.observe(debtInfoListFragment.getViewLifecycleOwner(), new DebtInfoListObserver(debtInfoListFragment, 2));
    }
}
