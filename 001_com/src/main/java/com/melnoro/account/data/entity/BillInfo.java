/*
 * Holds one row of the bill_info table for Room and also acts as a list item that renders its own
 * display text. Persisted columns store amounts, accounts, categories and currency data, while the
 * fields marked @Ignore (user, debtInfo, billDay, theme, the display amounts) are set by callers
 * after loading and steer many of the display methods. The string category picks the branch in the
 * main text methods, with billType and status refining refunds, reimbursements and debts. Text
 * methods build styled SpannableStringBuilder output with SpanUtils and resolve colours through
 * ColorResolver against the application context, and the base-currency methods scale stored
 * amounts by baseCurrencyRate.
 */
package com.melnoro.account.data.entity;

import com.blankj.utilcode.util.ObjectUtils;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.dto.AutoRegulaRuleEntity;
import com.melnoro.account.enums.BillInfoItemFieldsEnums;
import com.melnoro.account.enums.BillTypeEnums;
import com.melnoro.account.enums.CurrencyEnums;
import com.melnoro.account.enums.DebtTypeEnum;
import com.melnoro.account.enums.TransferCategoryEnums;
import com.melnoro.account.theme.Theme;
import com.melnoro.account.ui.helper.AccountBillDisplayAmount;


import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.core.DateUtils;
import app.core.AppUtils;


@Entity(tableName = "bill_info")
public class BillInfo implements Serializable, MultiItemEntity {
  /**
   * 金额格式化
   */
  @Ignore
  private DecimalFormat decimalFormat = new DecimalFormat("0.00");
  /**
   * 账目id
   */
  @PrimaryKey(autoGenerate = true)
  @ColumnInfo(name = "bill_info_id")
  private long id;
  /**
   * Persisted as parent_id and only stored and returned here; no method in this class reads it for
   * display.
   */
  @ColumnInfo(name = "parent_id")
  private long parentId;
  /**
   * 记账用户id
   */
  @ColumnInfo(name = "user_id", index = true)
  private long userId;
  /**
   * 账本id
   */
  @ColumnInfo(name = "account_book_id", index = true)
  private long accountBookId;
  /**
   * 支出金额
   */
  @ColumnInfo(name = "consume")
  private BigDecimal consume = BigDecimal.ZERO;
  /**
   * 收入金额
   */
  @ColumnInfo(name = "income")
  private BigDecimal income = BigDecimal.ZERO;

  /**
   * 原币金额
   */
  @ColumnInfo(name = "original_money")
  private BigDecimal originalMoney = BigDecimal.ZERO;
  /**
   * 转出币种
   */
  @ColumnInfo(name = "assets_account_currency_code")
  private String assetsAccountCurrencyCode;
  /**
   * 转入币种
   */
  @ColumnInfo(name = "to_assets_currency_code")
  private String toAssetsCurrencyCode;
  /**
   * 账户id
   */
  @ColumnInfo(name = "assets_account_id")
  private long assetsAccountId;
  /**
   * 账户名称
   */
  @ColumnInfo(name = "assets_account_name")
  private String assetsAccountName;
  /**
   * 余额
   */
  @ColumnInfo(name = "balance")
  private BigDecimal balance = BigDecimal.ZERO;
  /**
   * 转入账户id
   */
  @ColumnInfo(name = "to_assets_account_id")
  private long toAssetsAccountId;
  /**
   * 转入账户名称
   */
  @ColumnInfo(name = "to_assets_account_name")
  private String toAssetsAccountName;
  /**
   * 手续费
   */
  @ColumnInfo(name = "handling_fee")
  private BigDecimal handlingFee = BigDecimal.ZERO;
  /**
   * 报销金额
   */
  @ColumnInfo(name = "reimbursement_money")
  private BigDecimal reimbursementMoney = BigDecimal.ZERO;
  /**
   * 退款金额
   */
  @ColumnInfo(name = "refund_money")
  private BigDecimal refundMoney = BigDecimal.ZERO;
  /**
   * 备注
   */
  private String remark;
  /**
   * 所属父账目，分类的id
   */
  @ColumnInfo(name = "parent_bill_category_id")
  private long parentBillCategoryId;
  /**
   * 所属父账目，分类的名称
   */
  @ColumnInfo(name = "parent_bill_category_name")
  private String parentBillCategoryName;
  /**
   * 子账目，分类的id
   */
  @ColumnInfo(name = "bill_category_id")
  private long billCategoryId;
  /**
   * 名称
   */
  private String name;
  /**
   * 图标
   */
  private String icon;
  /**
   * 账目对应的分类
   */
  @Ignore
  private BillCategory billCategory = new BillCategory();


  /**
   * Drives branching across the display code: the values "收入", "支出", "转账" and "债务" are compared
   * literally, and any other value takes the fallback branches. Defaults to "" so the equals calls
   * on it do not throw for a fresh object.
   */
  @ColumnInfo(name = "category")
  private String category = "";
  /**
   * 回收站id
   */
  @ColumnInfo(name = "recycle_id")
  private long recycleId;
  /**
   * 附件路径
   */
  @ColumnInfo(name = "attach_path")
  private String attachPath;
  /**
   * bill 创建时间
   */
  @ColumnInfo(name = "create_by")
  private long createBy;

  /**
   * Indexed column so queries can filter or group on it; this class only stores and returns it.
   */
  @ColumnInfo(name = "same_date", index = true)
  private long sameDate;

  /**
   * 标签列表
   */
  @ColumnInfo(name = "tags")
  private String tags;
  /**
   * 账目对应的原始币种代码
   */
  @ColumnInfo(name = "original_currency_code")
  private String originalCurrencyCode;
  /**
   * 账户币种对应的汇率
   */
  @ColumnInfo(name = "assets_account_base_currency_rate")
  private BigDecimal assetsAccountBaseCurrencyRate;
  /**
   * 转入账户对应币种对应的汇率
   */
  @ColumnInfo(name = "to_assets_base_currency_rate")
  private BigDecimal toAssetsBaseCurrencyRate;
  /**
   * 账目对应的货币单位id
   */
  @ColumnInfo(name = "monetary_unit_id", index = true)
  private long monetaryUnitId;
  /**
   * 货币单位对应的图标
   */
  @ColumnInfo(name = "monetary_unit_icon")
  private String monetaryUnitIcon;
  /**
   * 账目状态
   */
  @ColumnInfo(name = "status")
  private int status;
  /**
   * 账目来源
   */
  @ColumnInfo(name = "bill_from")
  private String billFrom;
  /**
   * 位置信息
   */
  private String address;
  /**
   * 账目正逆向类型
   */
  @ColumnInfo(name = "forward_type")
  private int forwardType;
  /**
   * 账目类型
   */
  @ColumnInfo(name = "bill_type")
  private int billType;
  /**
   * 报销日期
   */
  @ColumnInfo(name = "reimbursement_date")
  private long reimbursementDate;
  /**
   * 退款日期
   */
  @ColumnInfo(name = "refund_date")
  private long refundDate;
  /**
   * 自动记账的MD5
   */
  @ColumnInfo(name = "auto_bill_md5")
  private String eltaRioMD5;
  /**
   * 账单导入记录id
   */
  @ColumnInfo(name = "bill_import_record_id")
  private long billImportRecordId;
  /**
   * 不计入预算标识
   */
  @ColumnInfo(name = "no_include_budget_flag", defaultValue = "0")
  private int noIncludeBudgetFlag;
  /**
   * 不计入收支标识
   */
  @ColumnInfo(name = "no_include_income_consume", defaultValue = "0")
  private int noIncludeIncomeConsume;
  /**
   * 关联报销单id
   */
  @ColumnInfo(name = "reimbursement_document_id")
  private long reimbursementDocumentId;
  @ColumnInfo(name = "debt_id")
  private long debtId;
  /**
   * 转出账户金额
   */
  @ColumnInfo(name = "assets_account_money")
  private BigDecimal assetsAccountMoney;
  /**
   * 转入账户金额
   */
  @ColumnInfo(name = "to_assets_account_money")
  private BigDecimal toAssetsAccountMoney;
  /**
   * 对账标识
   */
  @ColumnInfo(name = "reconciliation_flag", defaultValue = "0")
  private int reconciliationFlag;

  /**
   * Code of the base currency that baseCurrencyRate converts into; stored alongside the rate but
   * not read by any conversion here.
   */
  @ColumnInfo(name = "base_currency_code")
  private String baseCurrencyCode;

  /**
   * Multiplier from this bill's amounts to the base currency. A null rate means no conversion in
   * every base-currency method; a zero rate is skipped by getBaseCurrencyConsume,
   * getBaseCurrencyIncome and getBaseCurrencyReimbursementMoney but still applied by
   * computeBaseCurrency.
   */
  @ColumnInfo(name = "base_currency_rate")
  private BigDecimal baseCurrencyRate;

  /**
   * 购物清单id
   */
  @ColumnInfo(name = "shopping_list_id", defaultValue = "0")
  private long shoppingListId;

  /**
   * 自动记账规则
   */
  @Ignore
  private AutoRegulaRuleEntity eltaRioEventType;

  /**
   * Tag objects for this bill, not persisted; the persisted form is the tags string column.
   */
  @Ignore
  private List<Tag> billTags;
  /**
   * Not persisted. When null, getAssetsAccountNameText and getIconTextColor fall into their
   * default branches, the balance bracket is never shown, and getMoneyText skips the
   * struck-through original amount.
   */
  @Ignore
  private User user;

  /**
   * Loaded account book, not persisted; only held for callers through its getter and setter.
   */
  @Ignore
  private AccountBook accountBook;
  /**
   * 账目所属日期
   */
  @Ignore
  private String billDay;

  /**
   * Not persisted; set and returned as is, no logic in this class reads it.
   */
  @Ignore
  private String autoRemarkPrefix;

  /**
   * Not persisted; the constructor sets it to "" so readers get an empty string rather than null
   * until a setter overrides it.
   */
  @Ignore
  private String autoRegexAssetsAccountName;
  /**
   * Not persisted; initialised to "" by the constructor like autoRegexAssetsAccountName.
   */
  @Ignore
  private String autoRegexToAssetsAccountName;
  /**
   * Not persisted; initialised to "" by the constructor.
   */
  @Ignore
  private String autoRegexDesc;

  /**
   * Not persisted. In the "债务" branches of the account-name texts, a non-null value makes the
   * debt's name appear with an arrow beside the account name; null falls back to the account name
   * with an optional balance.
   */
  @Ignore
  private DebtInfo debtInfo;

  /**
   * Public no-argument constructor that Room can use to create rows before filling columns. It
   * resets every amount to zero so display arithmetic on a new bill does not hit null, sets the
   * account name to "无账户", marks reimbursementDocumentId as -1 while other ids stay 0, and gives
   * theme Theme.DEFAULT so the status colour methods take the theme accent path.
   */
  public BillInfo() {
    balance = BigDecimal.ZERO;
    assetsAccountId = 0;
    assetsAccountName = "无账户";
    handlingFee =  BigDecimal.ZERO;
    reimbursementMoney =  BigDecimal.ZERO;
    refundMoney =  BigDecimal.ZERO;
    name = "";
    category = "";
    status = 0;
    forwardType = 0;
    // -1 rather than 0 for the reimbursement document link on a new bill.
    reimbursementDocumentId = -1;
    consume = BigDecimal.ZERO;
    income = BigDecimal.ZERO;
    originalMoney =  BigDecimal.ZERO;
    toAssetsAccountId = 0;
    noIncludeBudgetFlag = 0;
    noIncludeIncomeConsume = 0;
    // Without this default, the pending-reimbursement colour would come from R.color.colorAccent
    // instead of the theme's accent.
    theme = Theme.DEFAULT;
    autoRegexAssetsAccountName = "";
    autoRegexToAssetsAccountName = "";
    autoRegexDesc = "";
    // Replaces the instance already created by the field initialiser, so billCategory is non-null
    // after construction; getIcon still checks its id, which is 0 for an unloaded category.
    billCategory = new BillCategory();
  }

  /**
   * List position held for the UI; not persisted.
   */
  @Ignore
  private int position;

  /**
   * Placed between the source and destination names in transfer and debt texts, for example "Cash
   * → Card".
   */
  private static final String ACCOUNT_DIRECTION_SEPARATOR = " → ";

  /**
   * Source of the accent colour in getStatusTextColor and getReimbursementMoneyStatusTextColor;
   * when null those methods use R.color.colorAccent.
   */
  @Ignore
  private Theme theme;

  /**
   * Display helper whose formatted base-currency amount feeds getAccountBillBaseCurrencyText; null
   * makes that method return "".
   */
  @Ignore
  private AccountBillDisplayAmount accountBillDisplayAmount;

  /**
   * Per-account amount used by getAssetsAccountItemMoneyText; when null that method falls back to
   * getMoneyText.
   */
  @Ignore
  private AccountBillDisplayAmount assetsAccountItemDisplayAmount;

  /**
   * UI flag, not persisted, read and written only through isAllocationAccounting and
   * setAllocationAccounting.
   */
  @Ignore
  private boolean isAllocationAccounting;

  /**
   * Converts an arbitrary amount with this bill's baseCurrencyRate, rounding half up to two
   * places. For example, source 10 with rate 6.5 gives 65.00. Unlike getBaseCurrencyConsume, a
   * zero rate is applied and gives 0.00. With a null rate the source is returned unchanged and
   * unscaled, so 10.123 stays 10.123.
   */
  public BigDecimal computeBaseCurrency(BigDecimal source) {
    if (baseCurrencyRate != null) {
      return source.multiply(baseCurrencyRate).setScale(2, RoundingMode.HALF_UP);
    }

    return source;
  }

  public String getAccountBillBaseCurrencyText() {
    // The display helper is optional; without it the base-currency text is empty rather than null.
    if (accountBillDisplayAmount == null) {
      return "";
    }

    return accountBillDisplayAmount.getFormattedBaseCurrencyAmount();
  }

  public AccountBillDisplayAmount getAccountBillDisplayAmount() {
    return accountBillDisplayAmount;
  }

  public AccountBook getAccountBook() {
    return accountBook;
  }

  public long getAccountBookId() {
    return accountBookId;
  }

  public String getAddress() {
    return address;
  }

  public BigDecimal getAssetsAccountBaseCurrencyRate() {
    return assetsAccountBaseCurrencyRate;
  }

  public String getAssetsAccountCurrencyCode() {
    return assetsAccountCurrencyCode;
  }

  public long getAssetsAccountId() {
    return assetsAccountId;
  }

  public AccountBillDisplayAmount getAssetsAccountItemDisplayAmount() {
    return assetsAccountItemDisplayAmount;
  }

  /**
   * Builds the amount shown on an account's item list. It uses the per-account amount from
   * assetsAccountItemDisplayAmount when that amount is meaningful and otherwise delegates to the
   * bill-level getMoneyText. The colour depends on the bill type and the sign: reimbursements use
   * primary text colour, negative amounts the primary fade colour, and everything else the
   * secondary fade colour.
   */
  public SpannableStringBuilder getAssetsAccountItemMoneyText() {
    BigDecimal assetsAccountItemMoney = assetsAccountItemDisplayAmount == null ? null
        : assetsAccountItemDisplayAmount.getAmount();
    BigDecimal money = getMoney();

    // True only for a reimbursement bill whose reimbursementMoney is non-zero; feeds the third
    // fallback condition below.
    boolean isReimbursement = getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()
        && reimbursementMoney.compareTo(BigDecimal.ZERO) != 0;
    // Since && binds tighter than ||, this falls back when any of the following holds: there is no
    // per-account amount; the category is not "转账" and the per-account amount is zero while
    // getMoney is non-zero; or the per-account amount is zero on a reimbursement with money. The
    // null test comes first, so the later compareTo calls never see null.
    if (assetsAccountItemMoney == null
        || !"转账".equals(category) && assetsAccountItemMoney.compareTo(BigDecimal.ZERO) == 0
        && money != null && money.compareTo(BigDecimal.ZERO) != 0
        || assetsAccountItemMoney.compareTo(BigDecimal.ZERO) == 0 && isReimbursement) {
      return getMoneyText();
    }

    // Holds a colour resource id, which ColorResolver turns into a colour int below.
    int moneyFontColor;

    if (getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
      moneyFontColor = R.color.colorTextPrimary;
    } else if (assetsAccountItemMoney.compareTo(BigDecimal.ZERO) < 0) {
      moneyFontColor = AmountStyle.getPrimaryFadeColor();
    } else {
      moneyFontColor = AmountStyle.getSecondaryFadeColor();
    }

    // SpanUtils applies a style setter to the segment appended just before it, so the colour below
    // covers the formatted account amount.
    SpanUtils textSpanBuilder = new SpanUtils();
    textSpanBuilder.append(assetsAccountItemDisplayAmount.getFormattedAccountAmount());
    textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  moneyFontColor));
    return textSpanBuilder.create();
  }


  public BigDecimal getAssetsAccountMoney() {
    return assetsAccountMoney;
  }

  public String getAssetsAccountName() {
    // Maps a null name to "" so the SpanUtils appends and isEmpty checks in the text methods get a
    // string.
    return assetsAccountName == null ? "" : assetsAccountName;
  }

  /**
   * Builds the detailed account label. It shows "from → to" for transfers and for bill types 1 or
   * 2 with status 1, "account → debt" or "debt → account" for debts, and otherwise the account
   * name with the balance in brackets when allowed. Unlike getAssetsAccountNameText, it has no
   * user-config gate.
   */
  public SpannableStringBuilder getAssetsAccountNameDetailsText() {
    // This branch is tested first, so a "债务" bill of type 1 or 2 with status 1 enters it rather
    // than the debt branch below.
    if (category.equals("转账") || (getBillType() == 1 || getBillType() == 2) && getStatus() == 1) {
      // The arrow form needs a destination name and two different account ids; if either test
      // fails, no return happens here and control reaches the trailing balance block after the if
      // chain.
      if (!ObjectUtils.isEmpty(getToAssetsAccountName()) && getAssetsAccountId() != getToAssetsAccountId()) {
        SpanUtils textSpanBuilder = new SpanUtils();
        // The two names use primary text colour and the arrow uses secondary colour; each
        // setForegroundColor styles the segment appended right before it.
        textSpanBuilder.append(getAssetsAccountName());
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
        textSpanBuilder.append(ACCOUNT_DIRECTION_SEPARATOR);
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextSecondary));
        textSpanBuilder.append(getToAssetsAccountName());
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
        return textSpanBuilder.create();
      }
    } else if (category.equals("债务")) {
      if (debtInfo != null) {
        // Types 1 and 2 put the account first and the debt second; every other type reverses the
        // order, showing the debt name first.
        if (getBillType() == 1 || getBillType() == 2) {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          textSpanBuilder.append(ACCOUNT_DIRECTION_SEPARATOR);
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextSecondary));
          textSpanBuilder.append(debtInfo.getName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          return textSpanBuilder.create();
        } else {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(debtInfo.getName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          textSpanBuilder.append(ACCOUNT_DIRECTION_SEPARATOR);
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextSecondary));
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          return textSpanBuilder.create();
        }
      } else {
        // The balance bracket needs a non-zero balance, a loaded user, and
        // BillInfoItemFieldsEnums.isNotExist to return true for ASSETS_ACCOUNT_BALANCE against the
        // user's bill custom config. For example, name "Cash" and balance 12.5 render as
        // "Cash[12.50]", with the digits bold at 12sp.
        if (getBalance().compareTo(BigDecimal.ZERO) != 0 && user != null && BillInfoItemFieldsEnums.isNotExist(
            user.getBillCustomConfig(), BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          // Only the balance digits get the size, bold and colour set next; the brackets are
          // separate segments without a colour.
          textSpanBuilder.append("[");
          textSpanBuilder.append(getBalance().toString());
          textSpanBuilder.setFontSize(secondaryTextSize());
          textSpanBuilder.setBold();

          // Positive balances use the secondary fade colour and negative ones the primary fade
          // colour; zero never reaches here because of the check above.
          if (getBalance().compareTo(BigDecimal.ZERO) > 0) {
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getSecondaryFadeColor()));
          } else {
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getPrimaryFadeColor()));
          }

          textSpanBuilder.append("]");
          return textSpanBuilder.create();
        } else {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          return textSpanBuilder.create();
        }
      }
    } else {
      // Categories other than "转账" and "债务", and bills where the first branch did not apply, get
      // the plain account name or the balance bracket under the same three conditions as above.
      if (getBalance().compareTo(BigDecimal.ZERO) != 0 && user != null && BillInfoItemFieldsEnums.isNotExist(
          user.getBillCustomConfig(), BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
        SpanUtils textSpanBuilder = new SpanUtils();
        textSpanBuilder.append(getAssetsAccountName());
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
        textSpanBuilder.append("[");
        textSpanBuilder.append(getBalance().toString());
        textSpanBuilder.setFontSize(secondaryTextSize());
        textSpanBuilder.setBold();

        if (getBalance().compareTo(BigDecimal.ZERO) > 0) {
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getSecondaryFadeColor()));
        } else {
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getPrimaryFadeColor()));
        }

        textSpanBuilder.append("]");
        return textSpanBuilder.create();
      } else {
        SpanUtils textSpanBuilder = new SpanUtils();
        textSpanBuilder.append(getAssetsAccountName());
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
        return textSpanBuilder.create();
      }
    }

    // Reached only when the first branch matched but could not build the arrow form, for example a
    // transfer whose destination name is empty or whose two account ids are equal.
    if (getBalance().compareTo(BigDecimal.ZERO) != 0 && user != null && BillInfoItemFieldsEnums.isNotExist(
        user.getBillCustomConfig(), BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
      SpanUtils textSpanBuilder = new SpanUtils();
      textSpanBuilder.append(getAssetsAccountName());
      textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
      textSpanBuilder.append("[");
      textSpanBuilder.append(getBalance().toString());
      textSpanBuilder.setFontSize(secondaryTextSize());
      textSpanBuilder.setBold();

      if (getBalance().compareTo(BigDecimal.ZERO) > 0) {
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getSecondaryFadeColor()));
      } else {
        textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getPrimaryFadeColor()));
      }

      textSpanBuilder.append("]");
      return textSpanBuilder.create();
    }

    SpanUtils textSpanBuilder = new SpanUtils();
    textSpanBuilder.append(getAssetsAccountName());
    textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
    return textSpanBuilder.create();
  }

  /**
   * Builds the account label for the bill list, with the same layouts as
   * getAssetsAccountNameNameDetailsText, but only when there is no user or isNotExist returns true
   * for ASSETS_ACCOUNT in the user's config. Otherwise it returns an empty spannable. Here the
   * transfer branch keys only on the "转账" category, with no billType or status check.
   */
  public SpannableStringBuilder getAssetsAccountNameText() {
    if (user == null || BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
        BillInfoItemFieldsEnums.ASSETS_ACCOUNT)) {
      // Transfers with the arrow form return here; a transfer without a usable destination falls
      // back to the balance bracket or the bare name, all inside this branch.
      if (category.equals("转账")) {
        if (!ObjectUtils.isEmpty(getToAssetsAccountName()) && getAssetsAccountId() != getToAssetsAccountId()) {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          textSpanBuilder.append(ACCOUNT_DIRECTION_SEPARATOR);
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextSecondary));
          textSpanBuilder.append(getToAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          return textSpanBuilder.create();
        } else if (getBalance().compareTo(BigDecimal.ZERO) != 0 && user != null && BillInfoItemFieldsEnums.isNotExist(
            user.getBillCustomConfig(), BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          textSpanBuilder.append("[");
          textSpanBuilder.append(getBalance().toString());
          textSpanBuilder.setFontSize(secondaryTextSize());
          textSpanBuilder.setBold();

          if (getBalance().compareTo(BigDecimal.ZERO) > 0) {
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getSecondaryFadeColor()));
          } else {
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getPrimaryFadeColor()));
          }

          textSpanBuilder.append("]");
          return textSpanBuilder.create();
        } else {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          return textSpanBuilder.create();
        }
      } else if (category.equals("债务")) {
        // Same debt layouts as in the details method: types 1 and 2 show account → debt, and other
        // types show debt → account.
        if (debtInfo != null) {
          if (getBillType() == 1 || getBillType() == 2) {
            SpanUtils textSpanBuilder = new SpanUtils();
            textSpanBuilder.append(getAssetsAccountName());
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
            textSpanBuilder.append(ACCOUNT_DIRECTION_SEPARATOR);
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextSecondary));
            textSpanBuilder.append(debtInfo.getName());
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
            return textSpanBuilder.create();
          } else {
            SpanUtils textSpanBuilder = new SpanUtils();
            textSpanBuilder.append(debtInfo.getName());
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
            textSpanBuilder.append(ACCOUNT_DIRECTION_SEPARATOR);
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextSecondary));
            textSpanBuilder.append(getAssetsAccountName());
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
            return textSpanBuilder.create();
          }
        } else {
          if (getBalance().compareTo(BigDecimal.ZERO) != 0 && user != null && BillInfoItemFieldsEnums.isNotExist(
              user.getBillCustomConfig(), BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
            SpanUtils textSpanBuilder = new SpanUtils();
            textSpanBuilder.append(getAssetsAccountName());
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
            textSpanBuilder.append("[");
            textSpanBuilder.append(getBalance().toString());
            textSpanBuilder.setFontSize(secondaryTextSize());
            textSpanBuilder.setBold();

            if (getBalance().compareTo(BigDecimal.ZERO) > 0) {
              textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getSecondaryFadeColor()));
            } else {
              textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getPrimaryFadeColor()));
            }

            textSpanBuilder.append("]");
            return textSpanBuilder.create();
          } else {
            SpanUtils textSpanBuilder = new SpanUtils();
            textSpanBuilder.append(getAssetsAccountName());
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
            return textSpanBuilder.create();
          }
        }
      } else {
        if (getBalance().compareTo(BigDecimal.ZERO) != 0 && user != null && BillInfoItemFieldsEnums.isNotExist(
            user.getBillCustomConfig(), BillInfoItemFieldsEnums.ASSETS_ACCOUNT_BALANCE)) {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          textSpanBuilder.append("[");
          textSpanBuilder.append(getBalance().toString());
          textSpanBuilder.setFontSize(secondaryTextSize());
          textSpanBuilder.setBold();

          if (getBalance().compareTo(BigDecimal.ZERO) > 0) {
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getSecondaryFadeColor()));
          } else {
            textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  AmountStyle.getPrimaryFadeColor()));
          }

          textSpanBuilder.append("]");
          return textSpanBuilder.create();
        } else {
          SpanUtils textSpanBuilder = new SpanUtils();
          textSpanBuilder.append(getAssetsAccountName());
          textSpanBuilder.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),  R.color.colorTextPrimary));
          return textSpanBuilder.create();
        }
      }
    }

    // Reached only when the user's config fails the ASSETS_ACCOUNT gate; an empty spannable is
    // returned rather than null, so callers can set it on a view directly.
    SpanUtils textSpanBuilder = new SpanUtils();
    textSpanBuilder.append("");
    return textSpanBuilder.create();
  }

  public String getAttachPath() {
    return attachPath;
  }

  public AutoRegulaRuleEntity getEltaRioEventType() {
    return eltaRioEventType;
  }

  public String getEltaRioMD5() {
    return eltaRioMD5;
  }

  public String getAutoRegexAssetsAccountName() {
    return autoRegexAssetsAccountName;
  }

  public String getAutoRegexDesc() {
    return autoRegexDesc;
  }

  public String getAutoRegexToAssetsAccountName() {
    return autoRegexToAssetsAccountName;
  }

  public String getAutoRemarkPrefix() {
    return autoRemarkPrefix;
  }

  public BigDecimal getBalance() {
    // Rounds half up to two places on every read, so 12.345 is returned as 12.35 and toString
    // gives "12.35" in the balance brackets; the stored field keeps its original scale.
    return balance.setScale(2, RoundingMode.HALF_UP);
  }

  public String getBaseCurrencyCode() {
    return baseCurrencyCode;
  }

  public BigDecimal getBaseCurrencyConsume() {
    // The rate is applied only when it is non-null and non-zero, compared regardless of scale.
    // Otherwise the stored consume is returned.
    if (baseCurrencyRate != null && baseCurrencyRate.compareTo(BigDecimal.ZERO) != 0) {
      return consume.multiply(baseCurrencyRate).setScale(2, RoundingMode.HALF_UP);
    } else {
      return consume;
    }
  }

  public BigDecimal getBaseCurrencyIncome() {
    // Same condition as getBaseCurrencyConsume: a non-null, non-zero rate. Every other
    // case returns the stored income.
    if (baseCurrencyRate != null && baseCurrencyRate.compareTo(BigDecimal.ZERO) != 0) {
      return income.multiply(baseCurrencyRate).setScale(2, RoundingMode.HALF_UP);

    } else {
      return income;

    }

  }

  public BigDecimal getBaseCurrencyRate() {
    return baseCurrencyRate;
  }

  public BigDecimal getBaseCurrencyRefundMoney() {
    return refundMoney;
  }

  public BigDecimal getBaseCurrencyReimbursementMoney() {
    // Same non-null, non-zero rate rule as getBaseCurrencyConsume. Unlike that method, the
    // fallback is also rounded half up to two places, so 12.345 with no rate is returned as 12.35.
    if (baseCurrencyRate != null && baseCurrencyRate.compareTo(BigDecimal.ZERO) != 0) {
      return reimbursementMoney.multiply(baseCurrencyRate).setScale(2, RoundingMode.HALF_UP);

    } else {
      return reimbursementMoney.setScale(2, RoundingMode.HALF_UP);

    }

  }

  public BillCategory getBillCategory() {
    return billCategory;
  }

  public long getBillCategoryId() {
    return billCategoryId;
  }

  public String getBillDay() {
    return billDay;
  }

  public long getBillDayMs() {
    // billDay is not a column, so it must be set before calling; the day string is parsed by
    // DateUtils.parseDate and turned into epoch milliseconds.
    return DateUtils.parseDate(getBillDay()).getTime();
  }

  public String getBillFrom() {
    return billFrom;
  }

  public long getBillImportRecordId() {
    return billImportRecordId;
  }

  public List<Tag> getBillTags() {
    return billTags;
  }

  public int getBillType() {
    return billType;
  }

  public String getCategory() {
    return category;
  }

  public BigDecimal getConsume() {
    return consume;
  }

  public long getCreateBy() {
    return createBy;
  }

  public String getCreateByText() {
    // createBy holds epoch milliseconds, which the shared DateUtils.dateTimeMinuteFormat formats
    // to minute precision.
    Date date = new Date(createBy);
    return DateUtils.dateTimeMinuteFormat.format(date);
  }

  public long getDebtId() {
    return debtId;
  }

  public DebtInfo getDebtInfo() {
    return debtInfo;
  }

  public int getForwardType() {
    return forwardType;
  }

  public BigDecimal getHandlingFee() {
    // Rounds half up to two places on read, so a stored fee of 1.005 is returned as 1.01.
    return handlingFee.setScale(2, RoundingMode.HALF_UP);
  }

  public String getHandlingFeeText() {
    // Wraps the negation of getMoney, not the stored fee, in parentheses; for example, getMoney of
    // 5.00 gives "(-5.00)".
    return "(" + BigDecimal.ZERO.subtract(getMoney()) + ")";
  }

  public String getHourMinute() {
    // A new formatter per call, formatting createBy in the default time zone as 24-hour "HH:mm",
    // for example 09:05.
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    return sdf.format(createBy);
  }

  /**
   * Chooses the icon in order: transfers take the icon of the TransferCategoryEnums entry looked
   * up by name; a loaded category with a non-zero id supplies its icon; otherwise the stored icon
   * is used. When there is no stored icon, the first character of the name is returned, so "Lunch"
   * gives "L", and an empty name gives "".
   */
  public String getIcon() {

    if ("转账".equals(category)) {
      return TransferCategoryEnums.getTransferCategoryEnums(name).getIcon();
    }

    if (billCategory != null && billCategory.getId() != 0) {
      return billCategory.getIcon();
    }

    if (ObjectUtils.isEmpty(icon)) {
      return ObjectUtils.isEmpty(name) ? "" : name.substring(0, 1);
    }

    return icon;
  }

  public int getIconTextColor() {
    // Without a user, or when isNotExist returns true for COLOUR_ICON, the icon text uses the
    // primary text colour; the coloured-icon styles below apply only when that option passes the
    // check.
    if (user == null || BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
        BillInfoItemFieldsEnums.COLOUR_ICON)) {
      return  ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    if (category.equals("收入") || category.equals("支出")) {
      // billCategory is non-null unless a caller set it to null, so income and expense bills
      // normally take the item background colour here.
      if (billCategory != null) {
        return  ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
      }

      return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    return ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground);
  }

  public long getId() {
    return id;
  }

  public BigDecimal getIncome() {
    return income;
  }

  /**
   * Returns a colour as a "#" hex string, built from the colour int with Integer.toHexString. An
   * opaque white int such as 0xFFFFFFFF becomes "#ffffffff".
   */
  public String getItemBgColor() {
    if (user == null || BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
        BillInfoItemFieldsEnums.COLOUR_ICON)) {
      // Same COLOUR_ICON gate as getIconTextColor: without coloured icons, every bill gets the
      // plain item background.
      return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(), R.color.itemColorBackground));
    }

    if (category.equals("收入") || category.equals("支出")) {
      if (billCategory != null) {
        return billCategory.getColor();
      }

      return "#" + Integer.toHexString(ColorResolver.getColor(AppUtils.getApplication(),R.color.itemColorBackground));
    }

    // Non-income, non-expense bills such as transfers and debts take the colour of the
    // TransferCategoryEnums entry looked up by the bill's name.
    return TransferCategoryEnums.getTransferCategoryEnums(name).getColor();
  }

  public String getKey() {
    // Joins user id, account book id and billDay with colons; billDay is not persisted, so a bill
    // loaded without it yields a key such as "3:7:null".
    return getUserId() + ":" + getAccountBookId() + ":" + getBillDay();
  }

  public String getMonetaryUnitIcon() {
    return monetaryUnitIcon;
  }

  public long getMonetaryUnitId() {
    return monetaryUnitId;
  }

  /**
   * Picks the bill's main amount: income for the "收入" category, or for "债务" bills whose billType
   * equals DebtTypeEnum VALUE_0 or VALUE_3; consume in every other case. Because && binds tighter
   * than ||, the category "收入" alone is enough.
   */
  public BigDecimal getMoney() {

    if ("收入".equals(category)
        || "债务".equals(category)
        && (billType == DebtTypeEnum.VALUE_0.getType()
        || billType == DebtTypeEnum.VALUE_3.getType())) {
      // ROUND_UP rounds away from zero, so 12.341 becomes 12.35 and -12.341 becomes -12.35, unlike
      // the HALF_UP rounding used elsewhere.
      return income.setScale(2, BigDecimal.ROUND_UP);
    } else {
      return consume.setScale(2, BigDecimal.ROUND_UP);
    }

  }

  /**
   * Builds the main amount text for a bill row, with the sign, colour and strikethrough chosen by
   * category, billType and status. An optional struck-through original-currency amount can come
   * first. Refund and reimbursement bills show the gross amount struck through, followed by the
   * net income minus consume in parentheses.
   */
  public SpannableStringBuilder getMoneyText() {

    SpanUtils ss = new SpanUtils();

    // The original amount is prefixed only when a user is loaded and isNotExist returns true for
    // BILL_ORIGINAL_MONEY in the user's config, and only when that amount is positive.
    if (user != null && BillInfoItemFieldsEnums.isNotExist(user.getBillCustomConfig(),
        BillInfoItemFieldsEnums.BILL_ORIGINAL_MONEY)) {
      if (getOriginalMoney().compareTo(BigDecimal.ZERO) > 0) {
        // 原币金额以删除线显示在前
        ss.append(showSymbolMoneyText(getOriginalMoney()));
        ss.setFontSize(secondaryTextSize());
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextTilePrimary));
        ss.setBold();
        ss.setSpans(new StrikethroughSpan());
      }
    }

    if (getCategory().equals("收入")) {
      // For income, only BillTypeEnums.REFUND with status 1 takes the struck-through form;
      // getStatusText also accepts REFUND_WITH_BILL.
      if (getBillType() == BillTypeEnums.REFUND.getValue() && getStatus() == 1) {
        // Worked case: refundMoney 100, income 30, consume 10 gives a net of 20, rendered as the
        // struck "100.00" plus "(+20.00)" in the secondary fade colour. A net of -5 takes the else
        // branch as "(-5.00)", and a net of 0 as "(0.00)", both in the primary fade colour.
        if (getIncome().subtract(getConsume()).compareTo(BigDecimal.ZERO) > 0) {
          ss.append(showSymbolMoneyText(getRefundMoney()));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
          ss.setSpans(new StrikethroughSpan());
          ss.append("(");
          // decimalFormat "0.00" supplies the minus sign for negative values itself, which is why
          // only the positive branch prepends "+".
          ss.append("+" + decimalFormat.format(
              getIncome().subtract(getConsume()).setScale(2, BigDecimal.ROUND_HALF_UP)));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor()));
          ss.append(")");
        } else {
          ss.append(showSymbolMoneyText(getRefundMoney()));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
          ss.setSpans(new StrikethroughSpan());
          ss.append("(");
          ss.append(decimalFormat.format(
              getIncome().subtract(getConsume()).setScale(2, BigDecimal.ROUND_HALF_UP)));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor()));
          ss.append(")");
        }
      } else {
        ss.append(showSymbolMoneyText(getMoney()));
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor()));
      }

    } else if (getCategory().equals("支出")) {
      if (getBillType() == BillTypeEnums.REIMBURSEMENT.getValue()) {
        // A reimbursement that is still pending, with both income and consume at zero, shows only
        // the reimbursement amount in plain text and returns early, without the net in
        // parentheses.
        if (getStatus() == 0 && getIncome().compareTo(BigDecimal.ZERO) == 0
            && getConsume().compareTo(BigDecimal.ZERO) == 0) {
          ss.append(showSymbolMoneyText(getReimbursementMoney()));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
          return ss.create();
        } else {
          // Settled reimbursements follow the refund layout: reimbursement 200, income 50, consume
          // 0 renders the struck "200.00" with "(+50.00)".
          if (getIncome().subtract(getConsume()).compareTo(BigDecimal.ZERO) > 0) {
            ss.append(showSymbolMoneyText(getReimbursementMoney()));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
            ss.setSpans(new StrikethroughSpan());
            ss.append("(");
            ss.append("+" + decimalFormat.format(
                getIncome().subtract(getConsume()).setScale(2, BigDecimal.ROUND_HALF_UP)));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor()));
            ss.append(")");
          } else {
            ss.append(showSymbolMoneyText(getReimbursementMoney()));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
            ss.setSpans(new StrikethroughSpan());
            ss.append("(");
            ss.append(decimalFormat.format(
                getIncome().subtract(getConsume()).setScale(2, BigDecimal.ROUND_HALF_UP)));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor()));
            ss.append(")");
          }
        }
      } else {
        if (getBillType() == BillTypeEnums.REFUND.getValue() && getStatus() == 1) {
          if (getIncome().subtract(getConsume()).compareTo(BigDecimal.ZERO) > 0) {
            ss.append(showSymbolMoneyText(getRefundMoney()));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
            ss.setSpans(new StrikethroughSpan());
            ss.append("(");
            ss.append("+" + decimalFormat.format(
                getIncome().subtract(getConsume()).setScale(2, BigDecimal.ROUND_HALF_UP)));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor()));
            ss.append(")");
          } else {
            ss.append(showSymbolMoneyText(getRefundMoney()));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary));
            ss.setSpans(new StrikethroughSpan());
            ss.append("(");
            ss.append(decimalFormat.format(
                getIncome().subtract(getConsume()).setScale(2, BigDecimal.ROUND_HALF_UP)));
            ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor()));
            ss.append(")");
          }
        } else {
          // Ordinary expenses show "-" before the symbol and amount, in the primary fade colour.
          ss.append("-" + showSymbolMoneyText(getMoney()));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor()));
        }
      }
    } else if (getCategory().equals("转账")) {
      // Transfers lead with the handling fee, then the moved amount in parentheses. For example,
      // fee 2 and consume 100 give "2.00(-100.00)", while fee 2 and income 50 give "2.00(+50.00)".
      if (getConsume().compareTo(BigDecimal.ZERO) > 0) {
        ss.append(showSymbolMoneyText(getHandlingFee()));
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary));
        ss.append("(");
        ss.append(BigDecimal.ZERO.subtract(getConsume()).setScale(2, BigDecimal.ROUND_HALF_UP)
            .toString());
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getPrimaryFadeColor()));
        ss.append(")");
      } else if (getIncome().compareTo(BigDecimal.ZERO) > 0) {
        ss.append(showSymbolMoneyText(getHandlingFee()));
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary));
        ss.append("(");
        ss.append("+" + getIncome().setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getSecondaryFadeColor()));
        ss.append(")");
      } else {
        // Here both consume and income are at most zero. getMoney returns consume for transfers,
        // so a zero consume shows just the fee, and a negative consume of -30 shows "+30.00" in
        // parentheses.
        if (getMoney().compareTo(BigDecimal.ZERO) == 0) {
          ss.append(showSymbolMoneyText(getHandlingFee()));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary));
        } else {
          ss.append(showSymbolMoneyText(getHandlingFee()));
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary));
          ss.append("(");
          ss.append("+" + BigDecimal.ZERO.subtract(getMoney()).setScale(2, BigDecimal.ROUND_HALF_UP)
              .toString());
          ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getSecondaryFadeColor()));
          ss.append(")");
        }
      }

    } else if ("债务".equals(getCategory())) {
      // Debts show consume with a leading "-" when it is positive; otherwise they show income with
      // "+", even when income is zero.
      if (getConsume().compareTo(BigDecimal.ZERO) > 0) {
        ss.append("-" + showSymbolMoneyText(getConsume()));
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getPrimaryFadeColor()));
      } else {
        ss.append("+" + showSymbolMoneyText(getIncome()));
        ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getSecondaryFadeColor()));
      }
    } else {
      ss.setForegroundColor(ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary));
      ss.append(showSymbolMoneyText(getMoney()));
      ss.create();
    }

    return ss.create();
  }

  public String getMoneyTitle() {
    return "金额";
  }

  public String getName() {
    return name;
  }

  public String getNameText() {
    if (parentBillCategoryId != 0) {
      if (!ObjectUtils.isEmpty(parentBillCategoryName)) {
        return parentBillCategoryName + "-" + name;
      }
    }

    return name;
  }

  public int getNoIncludeBudgetFlag() {
    return noIncludeBudgetFlag;
  }

  public String getNoIncludeBudgetFlagText() {
    // Only the values 0 and 1 are recognised; any other value, such as 2 in either flag, yields
    // "".
    if (noIncludeBudgetFlag == 1 && noIncludeIncomeConsume == 1) {
      return "不计入预算及收支";
    } else if (noIncludeBudgetFlag == 1 && noIncludeIncomeConsume == 0) {
      return "不计入预算";
    } else if (noIncludeBudgetFlag == 0 && noIncludeIncomeConsume == 1) {
      return "不计入收支";
    } else {
      return "";
    }

  }

  public int getNoIncludeBudgetFlagTextColor() {
    return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextSecondary);
  }

  public int getNoIncludeIncomeConsume() {
    return noIncludeIncomeConsume;
  }

  public String getOriginalCurrencyCode() {
    return originalCurrencyCode;
  }

  public BigDecimal getOriginalMoney() {
    // Rounds away from zero to two places like getMoney, so 9.991 becomes 10.00; getMoneyText
    // shows this value only when it is above zero.
    return originalMoney.setScale(2, BigDecimal.ROUND_UP);
  }

  public long getParentBillCategoryId() {
    return parentBillCategoryId;
  }

  public String getParentBillCategoryName() {
    return parentBillCategoryName;
  }

  public long getParentId() {
    return parentId;
  }

  public int getPosition() {
    return position;
  }

  /**
   * Net refund from the bill's side: for expenses refund + income − consume, and for other
   * categories refund − income + consume, rounded half up. For example, an expense with refund
   * 100, income 30 and consume 10 gives 120.00.
   */
  public BigDecimal getRealRefundMoney() {

    if (getCategory().equals("支出")) {
      return getRefundMoney().add(getIncome()).subtract(getConsume()).setScale(2,
          RoundingMode.HALF_UP);
    } else {
      return getRefundMoney().subtract(getIncome()).add(getConsume()).setScale(2,
          RoundingMode.HALF_UP);
    }

  }

  public BigDecimal getRealReimbursementMoney() {
    // Reimbursement plus income minus consume, rounded half up; reimbursement 200, income 50 and
    // consume 20 give 230.00.
    return getReimbursementMoney().add(getIncome()).subtract(getConsume()).setScale(2,
        RoundingMode.HALF_UP);
  }

  public int getReconciliationFlag() {
    return reconciliationFlag;
  }

  public long getRecycleId() {
    return recycleId;
  }

  public long getRefundDate() {
    return refundDate;
  }

  public BigDecimal getRefundMoney() {
    return refundMoney;
  }

  public long getReimbursementDate() {
    return reimbursementDate;
  }

  public long getReimbursementDocumentId() {
    return reimbursementDocumentId;
  }

  public BigDecimal getReimbursementMoney() {
    // Rounds half up to two places on read; the reimbursement texts and getRealReimbursementMoney
    // all use this rounded value.
    return reimbursementMoney.setScale(2, RoundingMode.HALF_UP);
  }

  public String getReimbursementMoneyStatusText() {

    // Only reimbursement bills get a label: status 0 shows the reimbursable string, and any other
    // status the reimbursed string.
    if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
      if (status == 0) {
        return AppUtils.getApplication().getString(R.string.reimbursable_text);
      } else {
        return AppUtils.getApplication().getString(R.string.reimbursed_text);
      }
    }

    return "";
  }

  public int getReimbursementMoneyStatusTextColor() {
    if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
      if (status == 0) {
        // theme is Theme.DEFAULT after construction, so the R.color.colorAccent fallback is used
        // only if a caller set theme to null.
        if (theme != null) {
          return theme.colorAccent;
        }

        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
      } else {
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
      }
    }

    return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
  }

  public String getRemark() {
    return remark;
  }

  public long getSameDate() {
    return sameDate;
  }

  public long getShoppingListId() {
    return shoppingListId;
  }

  public int getStatus() {
    return status;
  }

  /**
   * Returns a short status label for expense and income bills. Expenses show reimbursable or
   * reimbursed for reimbursement bills, and the refund label for REFUND or REFUND_WITH_BILL with
   * status 1. Income shows the refund label only for those two refund types with status 1. Every
   * other combination returns "".
   */
  public String getStatusText() {

    if ("支出".equals(getCategory())) {
      if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
        if (status == 0) {
          return AppUtils.getApplication().getString(R.string.reimbursable_text);
        } else {
          return AppUtils.getApplication().getString(R.string.reimbursed_text);
        }
      } else {
        if ((billType == BillTypeEnums.REFUND.getValue()
            || billType == BillTypeEnums.REFUND_WITH_BILL.getValue()) && status == 1) {
          return AppUtils.getApplication().getString(R.string.refund_text);
        }
      }
    } else {
      if ("收入".equals(getCategory())) {
        if (billType == BillTypeEnums.REFUND.getValue()
            || billType == BillTypeEnums.REFUND_WITH_BILL.getValue()) {
          if (status == 1) {
            return AppUtils.getApplication().getString(R.string.refund_text);
          }
        }
      }

      return "";
    }

    return "";
  }

  /**
   * Only a pending reimbursement (status 0) gets the accent colour; every other bill type and
   * status ends with colorTextSecondary, including the explicit refund branch.
   */
  public int getStatusTextColor() {

    if (billType == BillTypeEnums.REIMBURSEMENT.getValue()) {
      if (status == 0) {
        if (theme != null) {
          return theme.colorAccent;
        }

        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorAccent);
      } else {
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
      }
    } else {
      if (billType == BillTypeEnums.REFUND.getValue() && status == 1) {
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
      }
    }

    return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextSecondary);
  }

  public String getTags() {
    return tags;
  }

  public Theme getTheme() {
    return theme;
  }

  public long getToAssetsAccountId() {
    return toAssetsAccountId;
  }

  public BigDecimal getToAssetsAccountMoney() {
    return toAssetsAccountMoney;
  }

  public String getToAssetsAccountName() {
    return toAssetsAccountName == null ? "" : toAssetsAccountName;
  }

  public BigDecimal getToAssetsBaseCurrencyRate() {
    return toAssetsBaseCurrencyRate;
  }

  public String getToAssetsCurrencyCode() {
    return toAssetsCurrencyCode;
  }

  public User getUser() {
    return user;
  }

  public long getUserId() {
    return userId;
  }

  public boolean isAllocationAccounting() {
    return isAllocationAccounting;
  }

  public boolean isHandlingFee() {
    // Compares after getHandlingFee's rounding, so a stored fee of 0.004 rounds to 0.00 and counts
    // as no fee.
    return getHandlingFee().compareTo(BigDecimal.ZERO) != 0;
  }

  public boolean isIncomeConsume() {
    return "收入".equals(getCategory()) || "支出".equals(getCategory());
  }

  public boolean isShowAssetsAccount() {
    // Account ids of 0 or below, the constructor default being 0, mean no account is shown.
    return getAssetsAccountId() > 0L;
  }

  public boolean isShowForwardAccount() {
    return getCategory().equals("转账");
  }

  public int moneyColor() {
    // Simple colour choice by category: secondary fade for "收入", primary fade for "支出", and
    // primary text for every other category.
    if (getCategory().equals("收入")) {
      return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
    } else if (getCategory().equals("支出")) {
      return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
    } else {
      return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorTextPrimary);
    }
  }

  public void setAccountBillDisplayAmount(
      AccountBillDisplayAmount accountBillDisplayAmount) {
    this.accountBillDisplayAmount = accountBillDisplayAmount;
  }

  public void setAccountBook(AccountBook accountBook) {
    this.accountBook = accountBook;
  }

  public void setAccountBookId(long accountBookId) {
    this.accountBookId = accountBookId;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setAllocationAccounting(boolean allocationAccounting) {
    isAllocationAccounting = allocationAccounting;
  }

  public void setAssetsAccountBaseCurrencyRate(BigDecimal assetsAccountBaseCurrencyRate) {
    this.assetsAccountBaseCurrencyRate = assetsAccountBaseCurrencyRate;
  }

  public void setAssetsAccountCurrencyCode(String assetsAccountCurrencyCode) {
    this.assetsAccountCurrencyCode = assetsAccountCurrencyCode;
  }

  public void setAssetsAccountId(long assetsAccountId) {
    this.assetsAccountId = assetsAccountId;
  }

  public void setAssetsAccountItemDisplayAmount(
      AccountBillDisplayAmount assetsAccountItemDisplayAmount) {
    this.assetsAccountItemDisplayAmount = assetsAccountItemDisplayAmount;
  }

  public void setAssetsAccountMoney(BigDecimal assetsAccountMoney) {
    this.assetsAccountMoney = assetsAccountMoney;
  }

  public void setAssetsAccountName(String assetsAccountName) {
    this.assetsAccountName = assetsAccountName;
  }

  public void setAttachPath(String attachPath) {
    this.attachPath = attachPath;
  }

  public void setEltaRioEventType(AutoRegulaRuleEntity eltaRioEventType) {
    this.eltaRioEventType = eltaRioEventType;
  }

  public void setEltaRioMD5(String eltaRioMD5) {
    this.eltaRioMD5 = eltaRioMD5;
  }

  public void setAutoRegexAssetsAccountName(String autoRegexAssetsAccountName) {
    this.autoRegexAssetsAccountName = autoRegexAssetsAccountName;
  }

  public void setAutoRegexDesc(String autoRegexDesc) {
    this.autoRegexDesc = autoRegexDesc;
  }

  public void setAutoRegexToAssetsAccountName(String autoRegexToAssetsAccountName) {
    this.autoRegexToAssetsAccountName = autoRegexToAssetsAccountName;
  }

  public void setAutoRemarkPrefix(String autoRemarkPrefix) {
    this.autoRemarkPrefix = autoRemarkPrefix;
  }

  /**
   * The stored value keeps whatever scale is passed; getBalance rounds it to two places on each
   * read.
   */
  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  public void setBaseCurrencyCode(String baseCurrencyCode) {
    this.baseCurrencyCode = baseCurrencyCode;
  }

  /**
   * Passing null turns off conversion in all the base-currency methods, which then return the
   * stored amounts.
   */
  public void setBaseCurrencyRate(BigDecimal baseCurrencyRate) {
    this.baseCurrencyRate = baseCurrencyRate;
  }

  public void setBillCategory(BillCategory billCategory) {
    this.billCategory = billCategory;
  }

  public void setBillCategoryId(long billCategoryId) {
    this.billCategoryId = billCategoryId;
  }

  public void setBillDay(String billDay) {
    this.billDay = billDay;
  }

  public void setBillFrom(String billFrom) {
    this.billFrom = billFrom;
  }

  public void setBillImportRecordId(long billImportRecordId) {
    this.billImportRecordId = billImportRecordId;
  }

  public void setBillTags(List<Tag> billTags) {
    this.billTags = billTags;
  }

  public void setBillType(int billType) {
    this.billType = billType;
  }

  /**
   * Changing the category changes which branch every text, icon and colour method takes; values
   * other than the four compared strings fall into the default branches.
   */
  public void setCategory(String category) {
    this.category = category;
  }

  public void setConsume(BigDecimal consume) {
    this.consume = consume;
  }

  public void setCreateBy(long createBy) {
    this.createBy = createBy;
  }

  public void setDebtId(long debtId) {
    this.debtId = debtId;
  }

  public void setDebtInfo(DebtInfo debtInfo) {
    this.debtInfo = debtInfo;
  }

  public void setForwardType(int forwardType) {
    this.forwardType = forwardType;
  }

  public void setHandlingFee(BigDecimal handlingFee) {
    this.handlingFee = handlingFee;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setIncome(BigDecimal income) {
    this.income = income;
  }

  public void setMonetaryUnitIcon(String monetaryUnitIcon) {
    this.monetaryUnitIcon = monetaryUnitIcon;
  }

  public void setMonetaryUnitId(long monetaryUnitId) {
    this.monetaryUnitId = monetaryUnitId;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNoIncludeBudgetFlag(int noIncludeBudgetFlag) {
    this.noIncludeBudgetFlag = noIncludeBudgetFlag;
  }

  public void setNoIncludeIncomeConsume(int noIncludeIncomeConsume) {
    this.noIncludeIncomeConsume = noIncludeIncomeConsume;
  }

  public void setOriginalCurrencyCode(String originalCurrencyCode) {
    this.originalCurrencyCode = originalCurrencyCode;
  }

  public void setOriginalMoney(BigDecimal originalMoney) {
    this.originalMoney = originalMoney;
  }

  public void setParentBillCategoryId(long parentBillCategoryId) {
    this.parentBillCategoryId = parentBillCategoryId;
  }

  public void setParentBillCategoryName(String parentBillCategoryName) {
    this.parentBillCategoryName = parentBillCategoryName;
  }

  public void setParentId(long parentId) {
    this.parentId = parentId;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public void setReconciliationFlag(int reconciliationFlag) {
    this.reconciliationFlag = reconciliationFlag;
  }

  public void setRecycleId(long recycleId) {
    this.recycleId = recycleId;
  }

  public void setRefundDate(long refundDate) {
    this.refundDate = refundDate;
  }

  public void setRefundMoney(BigDecimal refundMoney) {
    this.refundMoney = refundMoney;
  }

  public void setReimbursementDate(long reimbursementDate) {
    this.reimbursementDate = reimbursementDate;
  }

  public void setReimbursementDocumentId(long reimbursementDocumentId) {
    this.reimbursementDocumentId = reimbursementDocumentId;
  }

  public void setReimbursementMoney(BigDecimal reimbursementMoney) {
    this.reimbursementMoney = reimbursementMoney;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setSameDate(long sameDate) {
    this.sameDate = sameDate;
  }

  public void setShoppingListId(long shoppingListId) {
    this.shoppingListId = shoppingListId;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public void setTags(String tags) {
    this.tags = tags;
  }

  public void setTheme(Theme theme) {
    this.theme = theme;
  }

  public void setToAssetsAccountId(long toAssetsAccountId) {
    this.toAssetsAccountId = toAssetsAccountId;
  }

  public void setToAssetsAccountMoney(BigDecimal toAssetsAccountMoney) {
    this.toAssetsAccountMoney = toAssetsAccountMoney;
  }

  public void setToAssetsAccountName(String toAssetsAccountName) {
    this.toAssetsAccountName = toAssetsAccountName;
  }

  public void setToAssetsBaseCurrencyRate(BigDecimal toAssetsBaseCurrencyRate) {
    this.toAssetsBaseCurrencyRate = toAssetsBaseCurrencyRate;
  }

  public void setToAssetsCurrencyCode(String toAssetsCurrencyCode) {
    this.toAssetsCurrencyCode = toAssetsCurrencyCode;
  }

  /**
   * The user's bill custom config gates the balance bracket, the account label, the coloured icons
   * and the original-amount prefix, so set it before calling those methods.
   */
  public void setUser(User user) {
    this.user = user;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  /**
   * Prefixes an amount, rounded half up to two places, with a currency marker taken from
   * originalCurrencyCode. A null code gives the bare number. A code that maps to
   * CurrencyEnums.CUSTOM is used as its own prefix, so "PTS" with 12.5 gives "PTS12.50". Any other
   * code uses the enum's symbol.
   */
  public String showSymbolMoneyText(BigDecimal value) {
    if (originalCurrencyCode != null) {
      final CurrencyEnums currencyEnums = CurrencyEnums.getCurrencyEnums(originalCurrencyCode);
      if (currencyEnums == CurrencyEnums.CUSTOM) {
        return originalCurrencyCode + value.setScale(2, RoundingMode.HALF_UP).toString();
      }

      return currencyEnums.getSymbol() + value.setScale(2, RoundingMode.HALF_UP).toString();
    }

    return value.setScale(2, RoundingMode.HALF_UP).toString();
  }

  @Override
  public String toString() {
    // Concatenates persisted and transient fields for logging; nested objects such as
    // billCategory, debtInfo, user and accountBook are embedded through their own toString output.
    return "BillInfo{" +
        "decimalFormat=" + decimalFormat +
        ", id=" + id +
        ", parentId=" + parentId +
        ", userId=" + userId +
        ", accountBookId=" + accountBookId +
        ", consume=" + consume +
        ", income=" + income +
        ", originalMoney=" + originalMoney +
        ", assetsAccountId=" + assetsAccountId +
        ", assetsAccountName='" + assetsAccountName + '\'' +
        ", balance=" + balance +
        ", toAssetsAccountId=" + toAssetsAccountId +
        ", toAssetsAccountName='" + toAssetsAccountName + '\'' +
        ", handlingFee=" + handlingFee +
        ", reimbursementMoney=" + reimbursementMoney +
        ", refundMoney=" + refundMoney +
        ", remark='" + remark + '\'' +
        ", parentBillCategoryId=" + parentBillCategoryId +
        ", parentBillCategoryName='" + parentBillCategoryName + '\'' +
        ", billCategoryId=" + billCategoryId +
        ", name='" + name + '\'' +
        ", icon='" + icon + '\'' +
        ", billCategory=" + billCategory +
        ", debtInfo=" + debtInfo +
        ", category='" + category + '\'' +
        ", recycleId=" + recycleId +
        ", attachPath='" + attachPath + '\'' +
        ", createBy=" + createBy +
        ", sameDate=" + sameDate +
        ", monetaryUnitId=" + monetaryUnitId +
        ", monetaryUnitIcon='" + monetaryUnitIcon + '\'' +
        ", status=" + status +
        ", billFrom='" + billFrom + '\'' +
        ", address='" + address + '\'' +
        ", forwardType=" + forwardType +
        ", billType=" + billType +
        ", reimbursementDate=" + reimbursementDate +
        ", refundDate=" + refundDate +
        ", eltaRioMD5='" + eltaRioMD5 + '\'' +
        ", billImportRecordId=" + billImportRecordId +
        ", tags='" + tags + '\'' +
        ", noIncludeBudgetFlag=" + noIncludeBudgetFlag +
        ", noIncludeIncomeConsume=" + noIncludeIncomeConsume +
        ", reimbursementDocumentId=" + reimbursementDocumentId +
        ", debtId=" + debtId +
        ", reconciliationFlag=" + reconciliationFlag +
        ", eltaRioEventType=" + eltaRioEventType +
        ", billTags=" + billTags +
        ", user=" + user +
        ", accountBook=" + accountBook +
        ", autoRemarkPrefix='" + autoRemarkPrefix + '\'' +
        ", autoRegexAssetsAccountName='" + autoRegexAssetsAccountName + '\'' +
        ", autoRegexToAssetsAccountName='" + autoRegexToAssetsAccountName + '\'' +
        ", autoRegexDesc='" + autoRegexDesc + '\'' +
        ", position=" + position +
        ", theme=" + theme +
        '}';
  }

  @Override
  public int getItemType() {
    // Every BillInfo reports view type 1, so a multi-type adapter lays out all bills with the same
    // item view.
    return 1;
  }

  /** Size in px of the secondary amounts in the rich bill texts: 12sp. */
  private static int secondaryTextSize() {
    // Resources.getSystem() supplies the display metrics, so no Context is needed; on a screen
    // with a scaled density of 3 this returns 36 px.
    return (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 12f,
        android.content.res.Resources.getSystem().getDisplayMetrics());
  }
}
