/*
 * Holds the settings of one recurring bill: period, end rule, amount, source and target asset
 * accounts, category, tags, installment, fee and budget flags, and schedule counters. Both the
 * copy constructor and clone() copy the fields one level deep, so a copy shares the tag list and
 * enum references with its source. The text helpers and isShow/isBill predicates read the raw
 * fields (category strings, type, endRecycleType, recordTime, nextDate) and turn them into display
 * strings or visibility booleans. nextDate feeds both getNextDateText and getRecyclePeriodName, so
 * changing it changes both the shown next run date and the period label.
 */
package com.melnoro.account.data.entity.param;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.Tag;
import com.melnoro.account.enums.AssetAccountTypeEnums;
import com.melnoro.account.enums.HandleFeeTypeEnums;
import com.melnoro.account.enums.PeriodEnums;
import com.melnoro.account.enums.RecycleTypeEnums;
import com.melnoro.account.enums.RemainderIncludedEnums;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

import app.core.DateUtils;

/**
 * Mutable bean whose setters do no validation, so the text helpers below depend on whatever values
 * callers have stored; clone() and the copy constructor both yield shallow copies.
 */
public class RecycleBillInfoAddParam implements Serializable, Cloneable {
  /**
   * Stays 0 until setRecycleId is called; it is copied by both the copy constructor and clone().
   */
  private long recycleId;
  /** 周期 */
  public String recyclePeriod = PeriodEnums.everyDay.name();
  /** 0 代表永远 1 按照时间结束 2 按照次数结束 */
  public int endRecycleType = RecycleTypeEnums.VALUE_0.getValue();

  /** 账单类别 */
  private String category;
  /** 账单金额 */
  public String money;
  /**
   * 资产账户id
   */
  private long assetsAccountId = 0L;
  /**
   * Placeholder name that pairs with the default id 0 until a real account is set.
   */
  private String assetsAccountName = "无账户";
  /**
   * Monetary unit of the source account; it defaults to 0 and is never derived from the account id
   * here.
   */
  private long assetsAccountMonetaryUnitId;
  /**
   * 转入资产账户id
   */
  private long toAssetsAccountId = 0L;
  /**
   * Same placeholder as the source account name; it pairs with the default target id 0.
   */
  private String toAssetsAccountName = "无账户";
  /**
   * Monetary unit of the target account; it defaults to 0 and is set only through its setter.
   */
  private long toAssetsAccountMonetaryUnitId;
  /**
   * Null until set; copies share the same enum reference.
   */
  private AssetAccountTypeEnums toAssetsAccountType;
  /** 账单类型 */
  private int billType;
  /** 账本id */
  private long accountBookId;
  private String accountBookName;
  /** 账单备注 */
  private String remark;

  /** 结束日期 */
  private long endDate;
  /** 重复次数 */
  private int endCount;
  /** 已运行次数 */
  private int runCount;
  /** 记账时间 */
  private long recordTime;
  /** 下次运行时间 */
  private long nextDate = System.currentTimeMillis();
  /** 账单分类id */
  public long billCategoryId;
  /** 账单分类名称 */
  public String billCategoryName;
  /** 父级账单分类id */
  public long parentBillCategoryId;
  /** 父级账单分类名称 */
  public String parentBillCategoryName ;

  /** 标签 */
  private List<Tag> tagList;
  /**
   * Starts at 0; it is only read and written through its getter and setter, plus the copy
   * constructor.
   */
  private int forwardType = 0;
  /** 转账手续费 */
  public String handlingFee = "";

  /**
   * The value 1, which is also the default, turns on both isShowRecordTime and
   * isShowBillHandleFee; any other value turns both off.
   */
  private int type = 1;

  /**
   * Defaults to 1; getHandleFeeTypeText does not read this field, it takes its code as an
   * argument.
   */
  private int handleFeeType = 1;

  /**
   * 零头是否算入总账
   */
  private int remainderIncluded = 1;

  /** 总期数 */
  private int installmentTotalNum = 12;
  /** 当前期数 */
  private int installmentNum;

  /**
   * 不计入预算标识 0 计入预算 1 不计入预算
   */
  private int noIncludeBudgetFlag = 0;

  /**
   * 不计入收支标识 0 计入收支 1 不计入收支
   */
  private int noIncludeIncomeConsumeFlag = 0;

  /** 报销单据id */
  private long reimbursementDocumentId;
  /** 报销单据名称 */
  private String reimbursementDocumentName;

  /**
   * Leaves every field at its declared default, so nextDate holds the moment of construction and
   * recyclePeriod holds the everyDay name.
   */
  public RecycleBillInfoAddParam() {
  }

  /**
   * Copies each field from param, and a null param throws NullPointerException at the first read.
   * tagList is assigned by reference, so adding or removing tags through one object shows up in
   * the other.
   */
  public RecycleBillInfoAddParam(RecycleBillInfoAddParam param) {
    this.recycleId = param.recycleId;
    this.recyclePeriod = param.recyclePeriod;
    this.endRecycleType = param.endRecycleType;
    this.billCategoryId = param.billCategoryId;
    this.category = param.category;
    this.billCategoryName = param.billCategoryName;
    this.money = param.money;
    this.assetsAccountId = param.assetsAccountId;
    this.assetsAccountName = param.assetsAccountName;
    this.assetsAccountMonetaryUnitId = param.assetsAccountMonetaryUnitId;
    this.toAssetsAccountId = param.toAssetsAccountId;
    this.toAssetsAccountName = param.toAssetsAccountName;
    this.toAssetsAccountMonetaryUnitId = param.toAssetsAccountMonetaryUnitId;
    this.toAssetsAccountType = param.toAssetsAccountType;
    this.billType = param.billType;
    this.accountBookId = param.accountBookId;
    this.accountBookName = param.accountBookName;
    this.remark = param.remark;
    this.endDate = param.endDate;
    this.endCount = param.endCount;
    this.runCount = param.runCount;
    this.recordTime = param.recordTime;
    this.nextDate = param.nextDate;
    this.billCategoryName = param.billCategoryName;
    this.parentBillCategoryId = param.parentBillCategoryId;
    this.parentBillCategoryName = param.parentBillCategoryName;
    this.tagList = param.tagList;
    this.forwardType = param.forwardType;
    this.handlingFee = param.handlingFee;
    this.type = param.type;
    this.handleFeeType = param.handleFeeType;
    this.remainderIncluded = param.remainderIncluded;
    this.installmentTotalNum = param.installmentTotalNum;
    this.installmentNum = param.installmentNum;
    this.noIncludeBudgetFlag = param.noIncludeBudgetFlag;
    this.noIncludeIncomeConsumeFlag = param.noIncludeIncomeConsumeFlag;
    this.reimbursementDocumentId = param.reimbursementDocumentId;
    this.reimbursementDocumentName = param.reimbursementDocumentName;
  }

  public int getBillType() {
    return billType;
  }

  /**
   * If ObjectUtils.isEmpty reports true for the parent name, only the child name is returned. Otherwise the
   * result is "parent-child", for example "餐饮-早餐".
   */
  public String getBillCategoryNameText() {
    if (ObjectUtils.isEmpty(parentBillCategoryName)) {
      return billCategoryName;
    }
    return parentBillCategoryName + "-" + billCategoryName;
  }

  public int getForwardType() {
    return forwardType;
  }

  public String getHandlingFee() {
    return handlingFee;
  }

  public void setForwardType(int forwardType) {
    this.forwardType = forwardType;
  }

  public void setHandlingFee(String handlingFee) {
    this.handlingFee = handlingFee;
  }

  public long getRecycleId() {
    return recycleId;
  }

  public void setRecycleId(long recycleId) {
    this.recycleId = recycleId;
  }

  public long getReimbursementDocumentId() {
    return reimbursementDocumentId;
  }

  public void setReimbursementDocumentId(long reimbursementDocumentId) {
    this.reimbursementDocumentId = reimbursementDocumentId;
  }

  public String getReimbursementDocumentName() {
    return reimbursementDocumentName;
  }

  public void setReimbursementDocumentName(String reimbursementDocumentName) {
    this.reimbursementDocumentName = reimbursementDocumentName;
  }

  public int getInstallmentNum() {
    return installmentNum;
  }

  public void setInstallmentNum(int installmentNum) {
    this.installmentNum = installmentNum;
  }

  public int getInstallmentTotalNum() {
    return installmentTotalNum;
  }

  public void setInstallmentTotalNum(int installmentTotalNum) {
    this.installmentTotalNum = installmentTotalNum;
  }

  public int getNoIncludeBudgetFlag() {
    return noIncludeBudgetFlag;
  }

  public void setNoIncludeBudgetFlag(int noIncludeBudgetFlag) {
    this.noIncludeBudgetFlag = noIncludeBudgetFlag;
  }

  public int getNoIncludeIncomeConsumeFlag() {
    return noIncludeIncomeConsumeFlag;
  }

  public void setNoIncludeIncomeConsumeFlag(int noIncludeIncomeConsumeFlag) {
    this.noIncludeIncomeConsumeFlag = noIncludeIncomeConsumeFlag;
  }

  /**
   * Appends the unit suffix to the current installment, for example 3 gives "3期".
   */
  public String installmentNumText() {
    return installmentNum + "期";
  }

  /**
   * Same format for the total; the default of 12 gives "12期".
   */
  public String installmentTotalNumText() {
    return installmentTotalNum + "期";
  }

  /**
   * Calls equals on the literal, so a null category gives false instead of throwing. Only the
   * exact string "支出" shows the reimbursement fields.
   */
  public boolean isShowReimbursement() {
    if ("支出".equals(category)) {
      return true;
    }
    return false;
  }

  @NotNull
  @Override
  public RecycleBillInfoAddParam clone() {
    try {
      return (RecycleBillInfoAddParam) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return this;
  }

  public int getHandleFeeType() {
    return handleFeeType;
  }


  /**
   * Looks up the name of the given code, not of the handleFeeType field, so callers must pass the
   * code they want shown.
   */
  public String getHandleFeeTypeText(int code) {
    return HandleFeeTypeEnums.getHandleFeeTypeEnumsByValue(code).getName();
  }

  public int getRemainderIncluded() {
    return remainderIncluded;
  }


  /**
   * Like getHandleFeeTypeText, this looks up the code argument and ignores the remainderIncluded
   * field.
   */
  public String getRemainderIncludedText(int code) {
    return RemainderIncludedEnums.getRemainderIncludedEnumsByValue(code).getName();
  }

  public int getType() {
    return type;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setHandleFeeType(int handleFeeType) {
    this.handleFeeType = handleFeeType;
  }

  public void setRemainderIncluded(int remainderIncluded) {
    this.remainderIncluded = remainderIncluded;
  }

  public long getBillCategoryId() {
    return billCategoryId;
  }

  public String getBillCategoryName() {
    return billCategoryName;
  }

  public long getParentBillCategoryId() {
    return parentBillCategoryId;
  }

  public String getParentBillCategoryName() {
    return parentBillCategoryName;
  }

  public void setBillCategoryId(long billCategoryId) {
    this.billCategoryId = billCategoryId;
  }

  public void setBillCategoryName(String billCategoryName) {
    this.billCategoryName = billCategoryName;
  }

  public void setParentBillCategoryId(long parentBillCategoryId) {
    this.parentBillCategoryId = parentBillCategoryId;
  }

  public void setParentBillCategoryName(String parentBillCategoryName) {
    this.parentBillCategoryName = parentBillCategoryName;
  }

  public int getEndRecycleType() {
    return endRecycleType;
  }

  public void setEndRecycleType(int endRecycleType) {
    this.endRecycleType = endRecycleType;
  }

  public long getNextDate() {
    return nextDate;
  }

  public void setNextDate(long nextDate) {
    this.nextDate = nextDate;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getRecyclePeriod() {
    return recyclePeriod;
  }

  public void setRecyclePeriod(String recyclePeriod) {
    this.recyclePeriod = recyclePeriod;
  }

  public int getRunCount() {
    return runCount;
  }

  public void setRunCount(int runCount) {
    this.runCount = runCount;
  }

  /**
   * If either part is null the result is "", so the dash never appears next to "null". For
   * example, category "支出" and name "早餐" give "支出-早餐".
   */
  public String getCategoryAndCategoryName() {
    if (category == null || billCategoryName == null) {
      return "";
    }
    return category + "-" + billCategoryName;
  }

  public String getCategory() {
    return category;
  }

  public void setCategory(String category) {
    this.category = category;
  }

  public String getMoney() {
    return money;
  }

  public void setMoney(String money) {
    this.money = money;
  }

  public long getAssetsAccountId() {
    return assetsAccountId;
  }

  public void setAssetsAccountId(long assetsAccountId) {
    this.assetsAccountId = assetsAccountId;
  }

  public String getAssetsAccountName() {
    return assetsAccountName;
  }

  public void setAssetsAccountName(String assetsAccountName) {
    this.assetsAccountName = assetsAccountName;
  }

  public long getToAssetsAccountId() {
    return toAssetsAccountId;
  }

  public void setToAssetsAccountId(long toAssetsAccountId) {
    this.toAssetsAccountId = toAssetsAccountId;
  }

  public String getToAssetsAccountName() {
    return toAssetsAccountName;
  }

  public void setToAssetsAccountName(String toAssetsAccountName) {
    this.toAssetsAccountName = toAssetsAccountName;
  }

  public AssetAccountTypeEnums getToAssetsAccountType() {
    return toAssetsAccountType;
  }

  public void setToAssetsAccountType(AssetAccountTypeEnums toAssetsAccountType) {
    this.toAssetsAccountType = toAssetsAccountType;
  }

  public void setBillType(int billType) {
    this.billType = billType;
  }

  public long getAccountBookId() {
    return accountBookId;
  }

  public void setAccountBookId(long accountBookId) {
    this.accountBookId = accountBookId;
  }

  public String getAccountBookName() {
    return accountBookName;
  }

  public void setAccountBookName(String accountBookName) {
    this.accountBookName = accountBookName;
  }

  public long getEndDate() {
    return endDate;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public int getEndCount() {
    return endCount;
  }

  public void setEndCount(int endCount) {
    this.endCount = endCount;
  }

  public long getRecordTime() {
    return recordTime;
  }

  public void setRecordTime(long recordTime) {
    this.recordTime = recordTime;
  }

  public List<Tag> getTagList() {
    return tagList;
  }

  public void setTagList(List<Tag> tagList) {
    this.tagList = tagList;
  }

  public long getAssetsAccountMonetaryUnitId() {
    return assetsAccountMonetaryUnitId;
  }

  public void setAssetsAccountMonetaryUnitId(long assetsAccountMonetaryUnitId) {
    this.assetsAccountMonetaryUnitId = assetsAccountMonetaryUnitId;
  }

  public long getToAssetsAccountMonetaryUnitId() {
    return toAssetsAccountMonetaryUnitId;
  }

  public void setToAssetsAccountMonetaryUnitId(long toAssetsAccountMonetaryUnitId) {
    this.toAssetsAccountMonetaryUnitId = toAssetsAccountMonetaryUnitId;
  }

  /**
   * Chooses the label from endRecycleType. 1 formats endDate followed by "结束". 2 uses endCount, so
   * 5 gives "重复5次后结束". Any other value, including the default 0, falls back to the VALUE_0 name.
   */
  public String getEndTypeText() {
    if (endRecycleType == 1) {
      return DateUtils.formatChineseDate(endDate) + "结束";
    } else if (endRecycleType == 2) {
      return "重复" + endCount + "次后结束";
    } else {
      return RecycleTypeEnums.VALUE_0.getName();
    }
  }

  /**
   * recordTime is read as milliseconds, and only the hour and minute left after removing whole
   * days are shown. For example, 30,600,000 gives 0 days, 8 hours and 510 - 480 = 30 minutes,
   * which prints "08:30". The day split is plain integer division with no time zone applied.
   */
  public String getRecordTimeText() {
    SimpleDateFormat simpleDateFormat = DateUtils.dateFormat;
    // A stored 0 returns "" instead of "00:00", so a value of exactly zero reads as unset.
    if (recordTime == 0) {
      return "";
    }
    // The "00" pattern pads single digits, so 8 prints as "08".
    NumberFormat numberFormat = new DecimalFormat("00");
    // 1000 * 60 * 60 * 24 is 86,400,000, which fits in an int; the division is done in long
    // because recordTime is long.
    long textDay = recordTime / (1000 * 60 * 60 * 24);
    long textHour = recordTime / (1000 * 60 * 60) - textDay * 24;
    long textMinute = recordTime / (1000 * 60) - 24 * 60 * textDay - 60 * textHour;
    return numberFormat.format(textHour) + ":" + numberFormat.format(textMinute);
  }

  /**
   * A nextDate of 0 is treated as unset and returns ""; any other value is formatted by the shared
   * formatter in DateUtils.
   */
  public String getNextDateText() {
    if (nextDate == 0) {
      return "";
    }
    return DateUtils.chineseMonthDayTimeFormat.format(new Date(nextDate));
  }

  /**
   * Finds the period by the stored name string and passes nextDate as a DateTime, so the label can
   * depend on the date of the next run.
   */
  public String getRecyclePeriodName() {
    return PeriodEnums.getPeriodEnums(recyclePeriod).getPeriodName(new DateTime(nextDate));
  }

  /**
   * The handling fee is shown only when type is 1 and the category is exactly "转账"; a null
   * category gives false.
   */
  public boolean isShowBillHandleFee() {
    return type == 1 && "转账".equals(category);
  }

  /**
   * Depends only on type; the category has no effect.
   */
  public boolean isShowRecordTime() {
    return type == 1;
  }

  /**
   * True for "支出" or "收入" only, so a "转账" category or a null one gives false.
   */
  public boolean isBillFlag() {
    return "支出".equals(category) ||
            "收入".equals(category);
  }
}
