/*
 * A list entry that groups bills under one reimbursement status, holding the bill count,
 * reimbursed amount, fee, bills and an all-selected flag. Equality and hashing use only status, so
 * two groups with the same status compare equal whatever bills they hold. It reports item type 1
 * to a multi-type adapter.
 */
package com.melnoro.account.data.entity.vo;

import text.StringUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.data.entity.BillInfo;
import com.melnoro.account.theme.Theme;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 账单合并在一个组显示
 */
public class ReimbursementBillGroup implements MultiItemEntity, Serializable {

  /**
   * 账单数量
   */
  private int sum;

  /**
   * 报销金额
   */
  private BigDecimal reimbursementMoney = BigDecimal.ZERO;

  /**
   * 费用
   */
  private BigDecimal fee = BigDecimal.ZERO;

  /**
   * 状态，0未报销，其他为已报销
   */
  private int status;

  /**
   * 账单列表
   */
  private List<BillInfo> billInfoList = new ArrayList<>();

  private Theme theme = Theme.DEFAULT;

  private boolean allSelected;

  public boolean isAllSelected() {
    return allSelected;
  }

  public void setAllSelected(boolean allSelected) {
    this.allSelected = allSelected;
  }

  public void setFee(BigDecimal fee) {
    this.fee = fee;
  }

  public BigDecimal getFee() {
    // Rounds on read only, and the stored value is unchanged. For example, 3.456 is shown as 3.46.
    return fee.setScale(2, RoundingMode.HALF_UP);
  }

  public List<BillInfo> getBillInfoList() {
    return billInfoList;
  }

  public BigDecimal getReimbursementMoney() {
    return reimbursementMoney;
  }

  public int getStatus() {
    return status;
  }

  public int getSum() {
    return sum;
  }

  public void setReimbursementMoney(BigDecimal reimbursementMoney) {
    this.reimbursementMoney = reimbursementMoney;
  }

  public void setBillInfoList(List<BillInfo> billInfoList) {
    this.billInfoList = billInfoList;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setSum(int sum) {
    this.sum = sum;
  }

  public String getReimbursementMoneyText() {
    // The same two-place HALF_UP rounding as getFee, for example 12.345 gives "12.35" after the
    // label.
    return "金额：" + reimbursementMoney.setScale(2, RoundingMode.HALF_UP).toString();
  }

  public String getSumText() {
    // Appends the count after the "总数:" label with an empty separator.
    return StringUtils.append(
        new StringBuilder("总数:"), "", sum);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ReimbursementBillGroup group = (ReimbursementBillGroup) o;

    // 同一状态的分组视为同一个对象
    return status == group.status;
  }

  @Override
  public int hashCode() {
    // Hashes only status so that it stays consistent with equals, so a HashSet keeps at most one
    // group per status.
    return Objects.hash(status);
  }

  @Override
  public int getItemType() {
    return 1;
  }

  public String title() {
    // Only status 0 is titled as not reimbursed, and any other value counts as reimbursed.
    if (status == 0) {
      return "未报销";
    }
    return "已报销";
  }

  public Theme getTheme() {
    return theme;
  }

  public void setTheme(Theme theme) {
    this.theme = theme;
  }
}
