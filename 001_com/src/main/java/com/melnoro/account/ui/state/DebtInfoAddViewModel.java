/*
 * Holds the state for adding or editing a debt: a BillRoomQueries instance, the debt parameter
 * live data that shares its object with saveEvent, and the debt type, which the constructor sets
 * to VALUE_0.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.param.DebtInfoParam;
import com.melnoro.account.enums.DebtTypeEnum;

import account.points.BillRoomQueries;

public class DebtInfoAddViewModel extends ViewModel {

  public final BillRoomQueries itemPicker = new BillRoomQueries();
  /**
   * Raw-typed and shared with paramLiveData, so a DebtInfoParam set through paramLiveData also
   * reaches the observers of saveEvent.
   */
  public final MutableLiveData saveEvent = new MutableLiveData<>();
  /** The debt being added or edited; the layout reads it as saveEvent. */
  public final MutableLiveData<DebtInfoParam> paramLiveData = saveEvent;
  public DebtTypeEnum debtType;

  public DebtInfoAddViewModel() {
    new ObservableField<>("");
    new ObservableField<>("");
    new ObservableField<>("");
    new ObservableField<>();
    new ObservableField<>();
    new ObservableField<>();
    debtType = DebtTypeEnum.VALUE_0;
  }
}
