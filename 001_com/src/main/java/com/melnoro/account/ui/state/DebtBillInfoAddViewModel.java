/*
 * Holds the form state for adding a bill to a debt: income and expense flags, the debt type, the
 * linked debt, remark, address, category, bill time and a save event, plus two BillRoomQueries
 * instances.
 */
package com.melnoro.account.ui.state;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.DebtInfo;
import com.melnoro.account.enums.DebtTypeEnum;

import account.points.BillRoomQueries;

public class DebtBillInfoAddViewModel extends ViewModel {

  public final MutableLiveData<Boolean> isIncome = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isExpense = new MutableLiveData<>(false);
  public final ObservableField<DebtTypeEnum> debtType = new ObservableField<>(
      DebtTypeEnum.VALUE_0
  );
  public final BillRoomQueries amountPicker = new BillRoomQueries();
  public final BillRoomQueries timePicker = new BillRoomQueries();
  /**
   * accountLiveData is also reachable as debtInfo: both names hold this one object, so a value set
   * under either name reaches observers of both.
   */
  @NonNull
  public final MutableLiveData<DebtInfo> accountLiveData = new MutableLiveData<>();
  /** The debt the bill belongs to, from the arguments; the layout reads it as accountLiveData. */
  public final MutableLiveData<DebtInfo> debtInfo = accountLiveData;
  public final ObservableField<String> remark = new ObservableField<>("");
  public final ObservableField<String> address = new ObservableField<>("");
  @NonNull
  public final MutableLiveData categoryLiveData = new MutableLiveData<>();
  /**
   * Defaults to the creation time in milliseconds since the epoch.
   */
  public final ObservableField<Long> billTime = new ObservableField<>(
      System.currentTimeMillis()
  );

  public final MutableLiveData saveEvent = new MutableLiveData<>();
}
