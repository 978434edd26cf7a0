/*
 * Holds the state of the batch bill edit page: the account name, search text, counts, remark,
 * reimbursement name, the selected items and the BillBatchEditVo that collects the edit. It is a
 * plain ViewModel with no list binding, and the page reads and sets the fields directly.
 */
package com.melnoro.account.ui.state;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnoro.account.data.entity.vo.BillBatchEditVo;

import account.points.BillCategoryRepository;
import account.points.BillRoomQueries;

public class BillBatchEditViewModel extends ViewModel {

  public final BillCategoryRepository accountState = new BillCategoryRepository();
  public final ObservableField<String> accountName = new ObservableField<>("\u8d26\u6237");
  /**
   * Same object as accountName, so a set through either name updates both.
   */
  public final ObservableField<String> assetsAccountTitle = accountName;
  public final MutableLiveData<String> searchText = new MutableLiveData<>("");
  public final BillRoomQueries batchState = new BillRoomQueries();
  public final ObservableField<Integer> selectedCount = new ObservableField<>(0);
  public final ObservableField<Integer> totalCount = new ObservableField<>(0);
  public final ObservableField<Integer> checkedCount = new ObservableField<>(0);

  public final ObservableField<String> remark = new ObservableField<>("");
  /** Name of the reimbursement document the bills are moved to. */
  public final MutableLiveData<String> reimbursementName = new MutableLiveData<>("");

  {
    new ObservableField<>(Boolean.FALSE);
  }

  /**
   * Starts with a fresh BillBatchEditVo rather than null. billBatchEditVo and batchEditVo below
   * are this same LiveData, so all three names share one value.
   */
  public final MutableLiveData<BillBatchEditVo> batchEditLiveData = new MutableLiveData<>(
      new BillBatchEditVo());
  /** The batch edit, under the names the page and its handlers use. */
  public final MutableLiveData<BillBatchEditVo> billBatchEditVo = batchEditLiveData;
  public final MutableLiveData<BillBatchEditVo> batchEditVo = batchEditLiveData;

  public final ObservableArrayList selectedItems = new ObservableArrayList<>();
}
