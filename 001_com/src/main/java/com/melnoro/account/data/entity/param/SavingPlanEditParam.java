/*
 * Holds the editable state of one saving plan on a form and converts it to and from stored
 * records. Amounts are kept as text, and the mode and type are each kept twice, as an int code and
 * as an enum, with nothing in the setters keeping the pair in step. toSavingPlan parses the text
 * amounts into a SavingPlan. One toSavingPlanEditParam copies another instance field by field. The
 * other builds an instance from a SavingPlanVo, resolving both asset accounts from the user's own
 * account list and formatting the stored amounts as two-decimal text. The date text helpers and
 * showDurationDays read the fields as they stand when called.
 */
package com.melnoro.account.data.entity.param;

import com.blankj.utilcode.util.ObjectUtils;
import com.melnoro.account.data.entity.AssetsAccount;
import com.melnoro.account.data.entity.SavingPlan;
import com.melnoro.account.data.entity.vo.SavingPlanVo;
import com.melnoro.account.data.entity.vo.UserDetailsVo;
import com.melnoro.account.data.icon.CustomIcons;
import com.melnoro.account.enums.SavingPlanModeEnum;
import com.melnoro.account.enums.SavingPlanTypeEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import org.joda.time.DateTime;

import app.core.DateUtils;

public class SavingPlanEditParam  implements Serializable {

  /** 主键ID */
  private long id;

  /** 用户ID */
  private long userId;

  /** 账本ID */
  private long accountBookId;

  /** 资产ID */
  private long assetsAccountId = 0L;

  /**
   * The resolved source account object, next to its id. Only the converters set it, and the VO
   * converter leaves it null when no owned account with a non-zero id matches. toSavingPlan does
   * not carry it over; the entity receives only assetsAccountId.
   */
  private AssetsAccount assetsAccount;

  /** 转入资产ID */
  private long toAssetsAccountId = 0L;

  /**
   * The resolved destination account, filled the same way as assetsAccount. It stays null when the
   * id has no match among the user's own accounts, and only toToAssetsAccountId reaches the
   * SavingPlan entity.
   */
  private AssetsAccount toAssetsAccount;

  /** 存款计划名称 */
  private String name;

  /** 存款计划名称图标 */
  private String icon = "{" + CustomIcons.icon_chuxu.key() + "}";

  /** 开始时间 */
  private long startDate = DateTime.now().getMillis();

  /** 结束时间 */
  private long endDate;

  /** 存款计划模式 {@link SavingPlanModeEnum#getValue()} */
  private int type;

  /**
   * Enum form of the mode code in type. setType does not update it, so callers must set both
   * together, as the constructor and the VO converter do. showDurationDays reads this enum, not
   * the int code.
   */
  private SavingPlanModeEnum savingPlanModeEnum;

  /** 存款计划类型 {@link SavingPlanTypeEnum#getValue()} */
  private int planType;

  /**
   * Enum form of planType, resolved from the code only by the VO converter. The constructor sets
   * this enum to DAY but assigns nothing to planType, which keeps the int default of 0.
   */
  private SavingPlanTypeEnum savingPlanTypeEnum;

  /** 存款计划状态 */
  private int status;

  /** 首页置顶标志 */
  private int homeTopFlag;

  /** 存款计划总金额 */
  private String totalAmount;

  /** 初始金额 */
  private String initAmount;

  /** 递增金额-自增金额 */
  private String incrementalAmount;

  /** 是否自动创建账单标志 */
  private int createBillFlag;
  /*
   *排序号
   */
  private int orderNum;

  /**
   * Starts a new plan in DAY mode with automatic bills and home-page pinning switched off. The
   * default initial and incremental amounts come from the DAY mode's BigDecimal values via
   * toString, for example a value of 10 gives "10". startDate defaults to the moment of
   * construction and endDate to 0, which endDateText shows as empty.
   */
  public SavingPlanEditParam() {
    type = SavingPlanModeEnum.DAY.getValue();
    savingPlanModeEnum = SavingPlanModeEnum.DAY;
    savingPlanTypeEnum = SavingPlanTypeEnum.DAY;
    createBillFlag = 0;
    homeTopFlag = 0;
    initAmount = SavingPlanModeEnum.DAY.getInitAmount().toString();
    incrementalAmount = SavingPlanModeEnum.DAY.getIncrementalAmount().toString();
  }

  /**
   * Builds a SavingPlan entity from the form. Ids, name, icon, dates, the int codes, status, pin
   * flag and order number are copied directly. The enums and AssetsAccount objects are not copied.
   * Each text amount is parsed separately, and an empty or unparsable amount leaves that entity
   * field as the SavingPlan constructor set it.
   */
  public static SavingPlan toSavingPlan(SavingPlanEditParam savingPlanEditParam) {
    SavingPlan savingPlan = new SavingPlan();
    savingPlan.setId(savingPlanEditParam.getId());
    savingPlan.setUserId(savingPlanEditParam.getUserId());
    savingPlan.setAccountBookId(savingPlanEditParam.getAccountBookId());
    savingPlan.setAssetsAccountId(savingPlanEditParam.getAssetsAccountId());
    savingPlan.setToAssetsAccountId(savingPlanEditParam.getToAssetsAccountId());
    savingPlan.setName(savingPlanEditParam.getName());
    savingPlan.setIcon(savingPlanEditParam.getIcon());
    savingPlan.setStartDate(savingPlanEditParam.getStartDate());
    savingPlan.setEndDate(savingPlanEditParam.getEndDate());
    savingPlan.setType(savingPlanEditParam.getType());
    savingPlan.setPlanType(savingPlanEditParam.getPlanType());
    savingPlan.setStatus(savingPlanEditParam.getStatus());
    savingPlan.setHomeTopFlag(savingPlanEditParam.getHomeTopFlag());
    savingPlan.setOrderNum(savingPlanEditParam.getOrderNum());

    // Each amount has its own try, so one bad value does not block the others. For example,
    // totalAmount "abc" is logged and skipped while initAmount "5.5" is still set. Parsing goes
    // through Double.parseDouble and then BigDecimal.valueOf, so "12.50" becomes 12.5 and digits
    // beyond double precision are lost.
    try {
      // ObjectUtils.isEmpty is true for a null or zero-length string, so such an amount is skipped
      // without an exception. A string of spaces passes this check and then fails in parseDouble,
      // where the catch below absorbs it.
      if (!ObjectUtils.isEmpty(savingPlanEditParam.getTotalAmount())) {
        savingPlan.setTotalAmount(
            BigDecimal.valueOf(Double.parseDouble(savingPlanEditParam.getTotalAmount())));
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    try {
      if (!ObjectUtils.isEmpty(savingPlanEditParam.getInitAmount())) {
        savingPlan.setInitAmount(
            BigDecimal.valueOf(Double.parseDouble(savingPlanEditParam.getInitAmount())));
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    try {
      if (!ObjectUtils.isEmpty(savingPlanEditParam.getIncrementalAmount())) {
        savingPlan.setIncrementalAmount(
            BigDecimal.valueOf(Double.parseDouble(savingPlanEditParam.getIncrementalAmount())));
      }

    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    savingPlan.setCreateBillFlag(savingPlanEditParam.getCreateBillFlag());
    return savingPlan;
  }

  /**
   * Makes a new instance that mirrors the given one, including the resolved accounts and both
   * enums. Fields the source never set overwrite the constructor defaults, so for example a null
   * initAmount stays null. Account objects are shared by reference, not duplicated, so changing
   * one through the copy is visible through the original.
   */
  public static SavingPlanEditParam toSavingPlanEditParam(SavingPlanEditParam savingPlan) {

    SavingPlanEditParam savingPlanEditParam = new SavingPlanEditParam();
    savingPlanEditParam.setId(savingPlan.getId());
    savingPlanEditParam.setUserId(savingPlan.getUserId());
    savingPlanEditParam.setAccountBookId(savingPlan.getAccountBookId());
    savingPlanEditParam.setAssetsAccountId(savingPlan.getAssetsAccountId());
    savingPlanEditParam.setAssetsAccount(savingPlan.getAssetsAccount());
    savingPlanEditParam.setToAssetsAccountId(savingPlan.getToAssetsAccountId());
    savingPlanEditParam.setToAssetsAccount(savingPlan.getToAssetsAccount());
    savingPlanEditParam.setName(savingPlan.getName());
    savingPlanEditParam.setIcon(savingPlan.getIcon());
    savingPlanEditParam.setStartDate(savingPlan.getStartDate());
    savingPlanEditParam.setEndDate(savingPlan.getEndDate());
    savingPlanEditParam.setType(savingPlan.getType());
    savingPlanEditParam.setSavingPlanModeEnum(savingPlan.getSavingPlanModeEnum());
    savingPlanEditParam.setPlanType(savingPlan.getPlanType());
    savingPlanEditParam.setStatus(savingPlan.getStatus());
    savingPlanEditParam.setTotalAmount(savingPlan.getTotalAmount());
    savingPlanEditParam.setInitAmount(savingPlan.getInitAmount());
    savingPlanEditParam.setIncrementalAmount(savingPlan.getIncrementalAmount());
    savingPlanEditParam.setSavingPlanTypeEnum(savingPlan.getSavingPlanTypeEnum());
    savingPlanEditParam.setCreateBillFlag(savingPlan.getCreateBillFlag());
    savingPlanEditParam.setStatus(savingPlan.getStatus());
    savingPlanEditParam.setOrderNum(savingPlan.getOrderNum());
    savingPlanEditParam.setHomeTopFlag(savingPlan.getHomeTopFlag());
    return savingPlanEditParam;
  }

  /**
   * An endDate of 0 means no end date was chosen and gives an empty string. Any other value is
   * rendered by DateUtils.formatIsoDateMillis as epoch milliseconds.
   */
  public String endDateText() {
    if (endDate == 0L) {
      return "";
    }
    return DateUtils.formatIsoDateMillis(endDate);
  }

  public long getAccountBookId() {
    return accountBookId;
  }

  public AssetsAccount getAssetsAccount() {
    return assetsAccount;
  }

  public long getAssetsAccountId() {
    return assetsAccountId;
  }

  public int getCreateBillFlag() {
    return createBillFlag;
  }

  public long getEndDate() {
    return endDate;
  }

  public int getHomeTopFlag() {
    return homeTopFlag;
  }

  public String getIcon() {
    return icon;
  }

  public long getId() {
    return id;
  }

  public String getIncrementalAmount() {
    return incrementalAmount;
  }

  public String getInitAmount() {
    return initAmount;
  }

  public String getName() {
    return name;
  }

  public int getOrderNum() {
    return orderNum;
  }

  public int getPlanType() {
    return planType;
  }

  public SavingPlanModeEnum getSavingPlanModeEnum() {
    return savingPlanModeEnum;
  }

  public SavingPlanTypeEnum getSavingPlanTypeEnum() {
    return savingPlanTypeEnum;
  }

  public long getStartDate() {
    return startDate;
  }

  public int getStatus() {
    return status;
  }

  public AssetsAccount getToAssetsAccount() {
    return toAssetsAccount;
  }

  public long getToAssetsAccountId() {
    return toAssetsAccountId;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  public int getType() {
    return type;
  }

  public long getUserId() {
    return userId;
  }

  public void setAccountBookId(long accountBookId) {
    this.accountBookId = accountBookId;
  }

  public void setAssetsAccount(AssetsAccount assetsAccount) {
    this.assetsAccount = assetsAccount;
  }

  public void setAssetsAccountId(long assetsAccountId) {
    this.assetsAccountId = assetsAccountId;
  }

  public void setCreateBillFlag(int createBillFlag) {
    this.createBillFlag = createBillFlag;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public void setHomeTopFlag(int homeTopFlag) {
    this.homeTopFlag = homeTopFlag;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIncrementalAmount(String incrementalAmount) {
    this.incrementalAmount = incrementalAmount;
  }

  public void setInitAmount(String initAmount) {
    this.initAmount = initAmount;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrderNum(int orderNum) {
    this.orderNum = orderNum;
  }

  public void setPlanType(int planType) {
    this.planType = planType;
  }

  public void setSavingPlanModeEnum(SavingPlanModeEnum savingPlanModeEnum) {
    this.savingPlanModeEnum = savingPlanModeEnum;
  }

  public void setSavingPlanTypeEnum(SavingPlanTypeEnum savingPlanTypeEnum) {
    this.savingPlanTypeEnum = savingPlanTypeEnum;
  }

  public void setStartDate(long startDate) {
    this.startDate = startDate;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setToAssetsAccount(AssetsAccount toAssetsAccount) {
    this.toAssetsAccount = toAssetsAccount;
  }

  public void setToAssetsAccountId(long toAssetsAccountId) {
    this.toAssetsAccountId = toAssetsAccountId;
  }

  public void setTotalAmount(String totalAmount) {
    this.totalAmount = totalAmount;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  /**
   * True only for the FREE and INCREASING modes. It returns false for every other mode and for a
   * null enum. Since it reads savingPlanModeEnum, changing just the int type through setType does
   * not change the result.
   */
  public boolean showDurationDays() {
    return savingPlanModeEnum == SavingPlanModeEnum.FREE
        || savingPlanModeEnum == SavingPlanModeEnum.INCREASING;
  }

  /**
   * Returns an empty string only when startDate is explicitly 0. A freshly constructed instance
   * already has the current time, so it normally shows a date.
   */
  public String startDateText() {
    if (startDate == 0L) {
      return "";
    }
    return DateUtils.formatIsoDateMillis(startDate);
  }

  /**
   * Builds a form from a stored plan, using the user's own accounts to resolve the account ids
   * into objects. The mode and type enums are derived from the stored int codes, and the amounts
   * become two-decimal text. savingPlanVo.savingPlan, its three amounts and the user's account
   * list must be non-null for this to finish.
   */
  public static SavingPlanEditParam toSavingPlanEditParam(UserDetailsVo userDetailsVo, SavingPlanVo savingPlanVo) {
    SavingPlanEditParam savingPlanEditParam = new SavingPlanEditParam();
    savingPlanEditParam.setId(savingPlanVo.savingPlan.getId());
    savingPlanEditParam.setUserId(savingPlanVo.savingPlan.getUserId());
    savingPlanEditParam.setAccountBookId(savingPlanVo.savingPlan.getAccountBookId());
    savingPlanEditParam.setAssetsAccountId(savingPlanVo.savingPlan.getAssetsAccountId());

    // Finds the first owned account whose id equals the plan's source account id. When none
    // matches, a fresh AssetsAccount is used instead, so the id test below decides whether to
    // attach anything.
    AssetsAccount assetsAccount =         userDetailsVo.getOwnAssetsAccount().stream()
                    .filter(item -> item.getId() == savingPlanVo.savingPlan.getAssetsAccountId())
                    .findFirst()
        .orElse(new AssetsAccount());
    // Only an account with a non-zero id is attached. Otherwise assetsAccount keeps its null
    // default while assetsAccountId still carries the stored id.
    if (assetsAccount.getId() != 0) {
      savingPlanEditParam.setAssetsAccount(assetsAccount);
    }

    savingPlanEditParam.setToAssetsAccountId(savingPlanVo.savingPlan.getToAssetsAccountId());



    // Performs the same lookup as for the source account, this time for the destination id, and
    // again falls back to a fresh placeholder when nothing matches.
    AssetsAccount toAssetsAccount =         userDetailsVo.getOwnAssetsAccount().stream()
                .filter(item -> item.getId() == savingPlanVo.savingPlan.getToAssetsAccountId())
                .findFirst()
        .orElse(new AssetsAccount());

    // A non-zero id is required here as well. An unmatched destination leaves toAssetsAccount
    // null, with toAssetsAccountId still copied above.
    if (toAssetsAccount.getId() != 0) {
      savingPlanEditParam.setToAssetsAccount(toAssetsAccount);
    }

    savingPlanEditParam.setName(savingPlanVo.savingPlan.getName());
    savingPlanEditParam.setIcon(savingPlanVo.savingPlan.getIcon());
    savingPlanEditParam.setStartDate(savingPlanVo.savingPlan.getStartDate());
    savingPlanEditParam.setEndDate(savingPlanVo.savingPlan.getEndDate());
    savingPlanEditParam.setType(savingPlanVo.savingPlan.getType());
    // Turns the stored int mode code back into its enum, so that showDurationDays and any other
    // enum-based logic agree with the loaded plan.
    savingPlanEditParam.setSavingPlanModeEnum(
        SavingPlanModeEnum.getSavingPlanModeEnumByValue(savingPlanVo.savingPlan.getType()));
    savingPlanEditParam.setPlanType(savingPlanVo.savingPlan.getPlanType());
    savingPlanEditParam.setStatus(savingPlanVo.savingPlan.getStatus());
    // Amounts are shown with two decimals, rounded HALF_UP, so 12.345 becomes
    // "12.35". A null stored amount throws here.
    savingPlanEditParam.setTotalAmount(
        savingPlanVo.savingPlan.getTotalAmount().setScale(2, RoundingMode.HALF_UP).toString());
    savingPlanEditParam.setInitAmount(
        savingPlanVo.savingPlan.getInitAmount().setScale(2, RoundingMode.HALF_UP).toString());
    savingPlanEditParam.setIncrementalAmount(
        savingPlanVo.savingPlan.getIncrementalAmount().setScale(2, RoundingMode.HALF_UP).toString());
    // Turns the stored planType code back into its enum, pairing the two the same way the mode and
    // its code are paired above.
    savingPlanEditParam.setSavingPlanTypeEnum(
        SavingPlanTypeEnum.getSavingPlanTypeEnumByValue(savingPlanVo.savingPlan.getPlanType()));
    savingPlanEditParam.setCreateBillFlag(savingPlanVo.savingPlan.getCreateBillFlag());
    savingPlanEditParam.setOrderNum(savingPlanVo.savingPlan.getOrderNum());
    savingPlanEditParam.setHomeTopFlag(savingPlanVo.savingPlan.getHomeTopFlag());
    return savingPlanEditParam;
  }
}
