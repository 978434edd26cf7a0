/*
 * Serializable carrier that bundles bill, recurring-rule and installment records so they can be
 * passed together as one update. Each list starts empty and is reachable both through its public
 * field and through its getter and setter.
 */
package com.melnoro.account.data.entity.vo;

import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.data.entity.InstallmentBill;
import com.melnoro.account.data.entity.RecycleInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecycleInfoUpdateVo implements Serializable {

  /**
   * The fields are public, so callers can replace the lists without going through the setters.
   */
  public List<BillInfo> billInfoList = new ArrayList<>();

  public List<RecycleInfo> recycleInfoList = new ArrayList<>();

  public List<InstallmentBill> installmentBillList = new ArrayList<>();

  public List<BillInfo> getBillInfoList() {
    return billInfoList;
  }

  public List<InstallmentBill> getInstallmentBillList() {
    return installmentBillList;
  }

  public List<RecycleInfo> getRecycleInfoList() {
    return recycleInfoList;
  }

  public void setBillInfoList(List<BillInfo> billInfoList) {
    // The setters store whatever is passed, including null, and replace the initial empty list.
    this.billInfoList = billInfoList;
  }

  public void setInstallmentBillList(List<InstallmentBill> installmentBillList) {
    this.installmentBillList = installmentBillList;
  }

  public void setRecycleInfoList(List<RecycleInfo> recycleInfoList) {
    this.recycleInfoList = recycleInfoList;
  }
}
