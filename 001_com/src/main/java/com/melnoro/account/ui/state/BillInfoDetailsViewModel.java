/*
 * Holds the bill shown on the details page in billInfoLiveData, together with editing state
 * (isEditingLiveData starts false) and a BillRoomQueries instance; getTotalMoney derives the
 * bill's net amount from the current value.
 */
package com.melnoro.account.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.BillInfo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import account.points.BillRoomQueries;

public class BillInfoDetailsViewModel extends ViewModel {

  public final MutableLiveData<BillInfo> billInfoLiveData;
  public final MutableLiveData editingLiveData;
  public final MutableLiveData<Boolean> isEditingLiveData;
  public final BillRoomQueries detailsState;

  public BillInfoDetailsViewModel() {
    new DecimalFormat("0.00");
    billInfoLiveData = new MutableLiveData<>();
    editingLiveData = new MutableLiveData<>();
    isEditingLiveData = new MutableLiveData<>(false);
    new MutableLiveData<>(0L);
    detailsState = new BillRoomQueries();
  }

  /**
   * Returns reimbursement + income − consume rounded half-up to two places, e.g. 10.005 + 0 − 3 =
   * 7.005 gives 7.01; with no bill set it returns BigDecimal.ZERO at scale 0, and a null amount on
   * the bill throws NullPointerException.
   */
  public final BigDecimal getTotalMoney() {
    BigDecimal totalMoney = BigDecimal.ZERO;
    if (billInfoLiveData.getValue() != null) {
      totalMoney = billInfoLiveData.getValue().getReimbursementMoney()
        .add(billInfoLiveData.getValue().getIncome())
        .subtract(billInfoLiveData.getValue().getConsume()).setScale(2,
          RoundingMode.HALF_UP);
    }
    return totalMoney;
  }

}
