/*
 * Feeds the debt bill form's view model from LiveData values, with the branch chosen by the type
 * given at construction. Type 0 fills the form from a loaded BillInfo, 1 sets an account picked
 * elsewhere, 2 sets the bill time from a date pick, 3 replaces the selected tags, and any other
 * type sets the income and expense flags. Types 1 to 3 act only when the event names this page,
 * and 1 and 2 also need the page to be visible. Type 0 also starts a Room LiveData on the bill's
 * debt_info row and observes it with a ResultObserver.
 */
package com.melnoro.account.ui.page;

import androidx.lifecycle.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.repository.db.RoomDatabaseManager;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.ui.event.AssetsAccountEvent;
import com.melnoro.account.ui.event.FlagPair;
import com.melnoro.account.ui.event.ListSelectionState;
import com.melnoro.account.ui.event.TitleDate;

import app.data.query.DebtInfoCallable;
import app.data.query.DebtRepository;
import helper.ListDataHelper;

public final class DebtBillInfoAddObserver implements Observer {
  public final DebtBillInfoAddFragment fragment;
  public final int type;

  public DebtBillInfoAddObserver(DebtBillInfoAddFragment fragment, int type) {
    this.type = type;
    this.fragment = fragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object data) {
    switch (this.type) {
      case 0:
        BillInfo billInfo = (BillInfo) data;
        // A null bill leaves the form as it is.
        if (billInfo != null) {
          this.fragment.debtBillInfoAddViewModel.address.set(billInfo.getRemark());
          this.fragment.debtBillInfoAddViewModel.debtType.set(
              DebtTypeEnum.getDebtTypeEnumByValue(billInfo.getBillType()));
          // Types 0 and 3 keep the amount on the income side, the rest on the consume side. The
          // form keeps the remark text in address and the amount text in remark.
          if (this.fragment.debtBillInfoAddViewModel.debtType.get() == DebtTypeEnum.VALUE_0
              || this.fragment.debtBillInfoAddViewModel.debtType.get() == DebtTypeEnum.VALUE_3) {
            this.fragment.debtBillInfoAddViewModel.remark.set(billInfo.getIncome().toString());
          } else {
            this.fragment.debtBillInfoAddViewModel.remark.set(billInfo.getConsume().toString());
          }
          if (this.fragment.sharedViewModel.getUserDetails().getValue() != null) {
            // The account shown is the first of the user's own assets accounts accepted by
            // BillInfoMatchPredicate; this step is skipped while user details are not loaded.
            this.fragment.debtBillInfoAddViewModel.categoryLiveData.setValue(
                (AssetsAccount) org.apache.xmlbeans.impl.schema.a_2.accountOrEmpty(
                    this.fragment
                        .sharedViewModel
                        .getUserDetails()
                        .getValue()
                        .getOwnAssetsAccount()
                        .stream()
                        .filter(new BillInfoMatchPredicate(billInfo,12))
                        .findFirst()));
          }
          this.fragment.debtBillInfoAddViewModel.billTime.set(billInfo.getCreateBy());
          long debtId = billInfo.getDebtId();
          DebtRepository debtInfoDao =
              RoomDatabaseManager.Singleton.INSTANCE.getInstance().debtInfoDao();
          // The query is bound to the bill's debt id and re-runs whenever debt_info changes. Its
          // results go to a ResultObserver of kind 28 for as long as the view lifecycle lasts.
          RoomSQLiteQuery query =
              RoomSQLiteQuery.acquire(
                  "select * from debt_info where"
                      + " debt_id=?",
                  1);
          query.bindLong(1, debtId);
          RoomDatabase roomDatabase = (RoomDatabase) debtInfoDao.database;
          roomDatabase.getInvalidationTracker()
              .createLiveData(
                  new String[] {"debt_info"},
                  false,
                  new DebtInfoCallable(debtInfoDao, query, 0))
              .observe(
                  this.fragment.getViewLifecycleOwner(),
                      new ResultObserver(this,28));
                  return;
        }
        return;
      case 1:
        AssetsAccountEvent assetsAccountEvent = (AssetsAccountEvent) data;
        // Account picks are applied only while this page is visible and the event's target is this
        // page's name.
        if (!this.fragment.isHidden()
            && this.fragment.getPageName().equals(assetsAccountEvent.getTarget())) {
          this.fragment.debtBillInfoAddViewModel.categoryLiveData.setValue(assetsAccountEvent.assetsAccount);
          return;
        }
        return;
      case 2:
        TitleDate titleDate = (TitleDate) data;
        // The date is applied only while saveEvent already holds a value, and only for events
        // titled with this page's name.
        if (!this.fragment.isHidden()
            && this.fragment.getPageName().equals(titleDate.title)
            && this.fragment.debtBillInfoAddViewModel.saveEvent.getValue() != null) {
          this.fragment.debtBillInfoAddViewModel.billTime.set(titleDate.date.getMillis());
          return;
        }
        return;
      case 3:
        ListSelectionState manageTagEvent = (ListSelectionState) data;
        // Tag lists addressed by keyword to other pages are ignored.
        if (manageTagEvent.keyword.equals(this.fragment.getPageName())) {
          this.fragment.billDetailsTagViewModel.reloadData(
              ListDataHelper.wrap(manageTagEvent.items));
          return;
        }
        return;
      default:
        FlagPair pair = (FlagPair) data;
        // first maps to isIncome and second to isExpense.
        this.fragment.debtBillInfoAddViewModel.isIncome.setValue(pair.first);
        this.fragment.debtBillInfoAddViewModel.isExpense.setValue(pair.second);
        return;
    }
  }
}
