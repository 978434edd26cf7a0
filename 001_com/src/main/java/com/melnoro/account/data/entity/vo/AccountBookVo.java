/*
 * Room result for one account book, used as a list item: the embedded AccountBook plus its main
 * currency, the currencies linked through AccountBookMonetaryUnit, and its bill categories. Room
 * loads the three relations by matching ids. The totals and bill count are set by callers and
 * formatted here. The selection flag and index are excluded from Room with @Ignore.
 */
package com.melnoro.account.data.entity.vo;

import androidx.room.Embedded;
import androidx.room.Ignore;
import androidx.room.Junction;
import androidx.room.Relation;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.data.entity.AccountBook;
import com.melnoro.account.data.entity.AccountBookMonetaryUnit;
import com.melnoro.account.data.entity.BillCategory;
import com.melnoro.account.data.entity.MonetaryUnit;
import com.melnoro.account.enums.CurrencyEnums;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.core.DateUtils;
import app.core.AppUtils;

import com.melnoro.account.data.entity.AmountStyle;

public class AccountBookVo implements Serializable, MultiItemEntity {

  /** 账本 */
  @Embedded public AccountBook accountBook;

  /** 货币单位 */
  @Relation(parentColumn = "monetary_unit_id", entityColumn = "monetary_unit_id")
  private MonetaryUnit monetaryUnit;

  /** 关联货币单位表 */
  @Relation(
      associateBy = @Junction(AccountBookMonetaryUnit.class),
      parentColumn = "account_book_id",
      entityColumn = "monetary_unit_id")
  private List<MonetaryUnit> monetaryUnitList = new ArrayList<>();

  /**
   * Filled by Room with every BillCategory whose account_book_id equals the embedded book's id.
   */
  @Relation(parentColumn = "account_book_id", entityColumn = "account_book_id")
  private List<BillCategory> billCategoryList = new ArrayList<>();

  /** 总支出 */
  private BigDecimal consumeTotal = BigDecimal.ZERO;

  /** 总收入 */
  private BigDecimal incomeTotal = BigDecimal.ZERO;

  private String snapshotCurrencyCode;

  /**
   * Bill count shown by contentText and getCountStr. It is 0 until a caller sets it.
   */
  private int count = 0;

  /**
   * Not mapped by Room, so selection survives only in memory. It marks the item as chosen in a
   * list.
   */
  @Ignore private boolean isSelect;

  /** 序号 */
  @Ignore private int index;

  /**
   * Builds the summary line from count and the book's getCreateBy() value, which is read as epoch
   * milliseconds and formatted as a Chinese year-month-day date. It needs a non-null accountBook.
   */
  public String contentText() {
    return String.format(
        "共计：%d条账单，创建于%s",
        count, DateUtils.chineseYearMonthDayFormat.format(new Date(accountBook.getCreateBy())));
  }

  public AccountBook getAccountBook() {
    return accountBook;
  }

  public List<BillCategory> getBillCategoryList() {
    return billCategoryList;
  }

  /**
   * Rounds to two decimals HALF_UP each time it is read, without changing the stored value. For
   * example, 10.005 gives 10.01. A null total set through the setter would throw here.
   */
  public BigDecimal getConsumeTotal() {
    return consumeTotal.setScale(2,BigDecimal.ROUND_HALF_UP);
  }

  public String getConsumeTotalText() {
    return getConsumeTotal().toString();
  }

  public int getCount() {
    return count;
  }

  /**
   * Puts the unit character before the number, so a count of 5 gives "条5".
   */
  public String getCountStr() {
    return "条" + count;
  }

  /**
   * Returns an empty string when no book is loaded. For a base currency code that CurrencyEnums
   * resolves to CUSTOM, the raw code itself is shown; for any other code it shows the enum's
   * symbol.
   */
  public String getCurrencySymbol() {
    if (accountBook == null) {
      return "";
    }
    String baseCurrencyCode = accountBook.getBaseCurrencyCode();
    CurrencyEnums currencyEnums = CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
    if (currencyEnums == CurrencyEnums.CUSTOM) {
      return baseCurrencyCode;
    }
    return currencyEnums.getSymbol();
  }

  /**
   * Every account book item reports the same view type, 0.
   */
  @Override
  public int getItemType() {
    return 0;
  }

  public BigDecimal getIncomeTotal() {
    return incomeTotal.setScale(2,BigDecimal.ROUND_HALF_UP);
  }

  public String getIncomeTotalText() {
    return getIncomeTotal().toString();
  }

  public int getIndex() {
    return index;
  }

  public MonetaryUnit getMonetaryUnit() {
    return monetaryUnit;
  }

  /**
   * Room or setMonetaryUnitList may leave the field null, so this replaces null with an empty list
   * and stores it. Callers can therefore iterate the result without a null check.
   */
  public List<MonetaryUnit> getMonetaryUnitList() {

    if(monetaryUnitList==null){
      monetaryUnitList=new ArrayList<>();
    }

    return monetaryUnitList;
  }

  public String getSnapshotCurrencyCode() {
    return snapshotCurrencyCode;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public int itemLeftWidth() {
    return 6;
  }

  /**
   * Chooses the amount color from the flow type text. "收入" gets the secondary fade color and "支出"
   * the primary fade color, while any other text gets colorTextPrimary. A null flowType throws.
   */
  public int moneyColor(String flowType) {
    if (flowType.equals("收入")) {
      return ColorResolver.getColor(
          AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
    } else if (flowType.equals("支出")) {
      return ColorResolver.getColor(
          AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
    } else {
      return ColorResolver.getColor(
          AppUtils.getApplication(), R.color.colorTextPrimary);
    }
  }

  public void setAccountBook(AccountBook accountBook) {
    this.accountBook = accountBook;
  }

  public void setBillCategoryList(List<BillCategory> billCategoryList) {
    this.billCategoryList = billCategoryList;
  }

  public void setConsumeTotal(BigDecimal consumeTotal) {
    this.consumeTotal = consumeTotal;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public void setIncomeTotal(BigDecimal incomeTotal) {
    this.incomeTotal = incomeTotal;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setMonetaryUnit(MonetaryUnit monetaryUnit) {
    this.monetaryUnit = monetaryUnit;
  }

  public void setMonetaryUnitList(List<MonetaryUnit> monetaryUnitList) {
    this.monetaryUnitList = monetaryUnitList;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public void setSnapshotCurrencyCode(String snapshotCurrencyCode) {
    this.snapshotCurrencyCode = snapshotCurrencyCode;
  }
}
