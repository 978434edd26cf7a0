/*
 * Holds income, expense and related running totals for one summary row and folds several
 * per-currency rows into one total in a target currency. mergeSnapshotRows converts each input row
 * with a looked-up exchange rate and adds it into a fresh instance, and its overload then rebuilds
 * the initial amount from separate snapshots. The getters round each stored total to two decimals
 * on read, so sums keep full precision until they are read. handBillSummaryMap turns the nonzero
 * totals into labelled entries in a fixed order. The three column-text methods split those entries
 * by position modulo three into styled text for a three-column layout.
 */
package com.melnoro.account.data.entity.vo;

import com.blankj.utilcode.util.Utils;
import android.text.SpannableStringBuilder;

import androidx.room.Ignore;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.CurrencyEnums;

import app.data.query.ColorResolver;
import com.melnoro.account.data.entity.AmountStyle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * Implements MultiItemEntity so a multi-type list adapter can show this row, and Serializable so
 * the whole set of BigDecimal totals can be passed as a serializable value.
 */
public class IncomeConsumeOverview implements MultiItemEntity, Serializable {

  // 总支出
  private BigDecimal consumeAmountTotal;
  // 总收入
  private BigDecimal incomeAmountTotal;

  // 不计支出
  private BigDecimal noConsumeAmountTotal;
  // 不计收入
  private BigDecimal noIncomeAmountTotal;
  // 不计预算
  private BigDecimal noConsumeBudgetAmountTotal;

  // 借出
  private BigDecimal debtConsumeAmountTotal;
  // 借入
  private BigDecimal debtIncomeAmountTotal;

  // 收款
  private BigDecimal collectionAmountTotal;
  // 还款
  private BigDecimal repaymentAmountTotal;

  // 报销总额
  private BigDecimal reimbursementAmountTotal;
  // 待报销
  private BigDecimal normalReimbursementAmountTotal;
  // 已报销
  private BigDecimal alreadyReimbursementAmountTotal;
  // 实报销
  private BigDecimal realAlreadyReimbursementAmountTotal;

  // 退款
  private BigDecimal refundAmountTotal;

  // 转账
  private BigDecimal forwardAmountTotal;

  // 优惠
  private BigDecimal normalDiscountAmountTotal;// 正常优惠金额
  /**
   * The three discount parts are stored apart and only combined by getDiscountAmountTotal, which
   * is the value the summary list shows.
   */
  private BigDecimal refundDiscountAmountTotal;// 退款优惠金额
  private BigDecimal reimbursementDiscountAmountTotal;// 报销优惠金额

  // 服务费
  private BigDecimal serviceAmountTotal;

  @Ignore private int type;
  @Ignore private BigDecimal consumeAvg;
  @Ignore private BigDecimal incomeAvg;
  /**
   * mergeSnapshotRows keeps the largest value seen across its inputs.
   */
  private long sameDate;
  /**
   * A count that mergeSnapshotRows adds up across rows and getTotalText shows; it starts at zero,
   * so an empty merge reports zero.
   */
  private int total = 0;
  /**
   * Currency that every amount in this row is expressed in; after a merge it is the target
   * currency passed in.
   */
  private String baseCurrencyCode;
  /**
   * Set to zero here, replaced by a sum in the merge methods, and combined with income and expense
   * in getBalance.
   */
  private BigDecimal initialAmount;
  /**
   * Only replaced during a merge when an input row carries a non-null value, so the last such row
   * in list order wins.
   */
  private String billDay;
  /**
   * Every amount starts at zero rather than null, so a new instance passes all the
   * has*CurrencyAmounts checks and the summary methods can compare it at once.
   */
  public IncomeConsumeOverview() {
    consumeAmountTotal = BigDecimal.ZERO;
    incomeAmountTotal = BigDecimal.ZERO;
    noConsumeAmountTotal = BigDecimal.ZERO;
    noIncomeAmountTotal = BigDecimal.ZERO;
    noConsumeBudgetAmountTotal = BigDecimal.ZERO;
    debtConsumeAmountTotal = BigDecimal.ZERO;
    debtIncomeAmountTotal = BigDecimal.ZERO;
    collectionAmountTotal = BigDecimal.ZERO;
    repaymentAmountTotal = BigDecimal.ZERO;
    reimbursementAmountTotal = BigDecimal.ZERO;
    normalReimbursementAmountTotal = BigDecimal.ZERO;
    alreadyReimbursementAmountTotal = BigDecimal.ZERO;
    realAlreadyReimbursementAmountTotal = BigDecimal.ZERO;
    refundAmountTotal = BigDecimal.ZERO;
    forwardAmountTotal = BigDecimal.ZERO;
    normalDiscountAmountTotal = BigDecimal.ZERO;
    refundDiscountAmountTotal = BigDecimal.ZERO;
    reimbursementDiscountAmountTotal = BigDecimal.ZERO;
    serviceAmountTotal = BigDecimal.ZERO;
    initialAmount = BigDecimal.ZERO;
    consumeAvg = BigDecimal.ZERO;
    incomeAvg = BigDecimal.ZERO;
  }

  /**
   * Adds amount × exchangeRate to total and treats a null total or null amount as zero, so a
   * missing field counts as nothing. No rounding happens here. For example, 10.5 at rate 7.25 adds
   * 76.125 at full precision. exchangeRate must not be null; the merge callers make sure of this
   * through orElse(ONE).
   */
  private static BigDecimal addConverted(BigDecimal total, BigDecimal amount, BigDecimal exchangeRate) {
    int ignored = AmountStyle.NONE;
    BigDecimal safeTotal = total == null ? BigDecimal.ZERO : total;
    BigDecimal safeAmount = amount == null ? BigDecimal.ZERO : amount;
    return safeTotal.add(safeAmount.multiply(exchangeRate));
  }

  /**
   * Unlike addConverted, a null amount returns total as it is, and that can itself be null. A
   * present amount is converted and added with the same null-total-as-zero rule.
   */
  private static BigDecimal addNullableConverted(BigDecimal total, BigDecimal amount, BigDecimal exchangeRate) {
    if (amount == null) {
      return total;
    }
    int ignored = AmountStyle.NONE;
    BigDecimal safeTotal = total == null ? BigDecimal.ZERO : total;
    return safeTotal.add(amount.multiply(exchangeRate));
  }

  /**
   * Rounds half-up to two decimals and passes null through. For example, 12.345 becomes 12.35 and
   * 12.344 becomes 12.34. Every scaled getter goes through this.
   */
  private static BigDecimal scaleNullable(BigDecimal amount) {
    return amount == null ? null : amount.setScale(2, BigDecimal.ROUND_HALF_UP);
  }
  /**
   * Resets every currency amount, the initial amount and both averages to zero. The merge relies
   * on non-null starting values so that each addition has a base.
   */
  private void initializeCurrencyAmounts() {
    consumeAmountTotal = BigDecimal.ZERO;
    incomeAmountTotal = BigDecimal.ZERO;
    noConsumeAmountTotal = BigDecimal.ZERO;
    noIncomeAmountTotal = BigDecimal.ZERO;
    noConsumeBudgetAmountTotal = BigDecimal.ZERO;
    debtConsumeAmountTotal = BigDecimal.ZERO;
    debtIncomeAmountTotal = BigDecimal.ZERO;
    collectionAmountTotal = BigDecimal.ZERO;
    repaymentAmountTotal = BigDecimal.ZERO;
    reimbursementAmountTotal = BigDecimal.ZERO;
    normalReimbursementAmountTotal = BigDecimal.ZERO;
    alreadyReimbursementAmountTotal = BigDecimal.ZERO;
    realAlreadyReimbursementAmountTotal = BigDecimal.ZERO;
    refundAmountTotal = BigDecimal.ZERO;
    forwardAmountTotal = BigDecimal.ZERO;
    normalDiscountAmountTotal = BigDecimal.ZERO;
    refundDiscountAmountTotal = BigDecimal.ZERO;
    reimbursementDiscountAmountTotal = BigDecimal.ZERO;
    serviceAmountTotal = BigDecimal.ZERO;
    initialAmount = BigDecimal.ZERO;
    consumeAvg = BigDecimal.ZERO;
    incomeAvg = BigDecimal.ZERO;
  }
  /**
   * Sums every non-null row into one new instance in targetCurrency. A null list gives an all-zero
   * result that still carries the target currency code.
   */
  public static IncomeConsumeOverview mergeSnapshotRows(
      List<IncomeConsumeOverview> snapshots,
      String targetCurrency,
      Map<String, BigDecimal> exchangeRateMap) {
    IncomeConsumeOverview merged = new IncomeConsumeOverview();
    merged.setBaseCurrencyCode(targetCurrency);
    // Leaves the accumulator with all amounts at zero before any row is added, so the first
    // addConverted call adds onto zero.
    merged.initializeCurrencyAmounts();
    if (snapshots == null) {
      return merged;
    }
    // Null entries are skipped without affecting the count or any sum.
    snapshots.stream()
        .filter(Objects::nonNull)
        .forEach(
            snapshot -> {
              // When the lookup yields nothing, the rate falls back to 1, so that row's amounts
              // are added unconverted. For example, consume 10 at rate 7.2 plus another row's 5 at
              // rate 1 gives a merged consume of 77.
              BigDecimal exchangeRate =
                      account.points.BillRoomQueries.findRate(snapshot.getBaseCurrencyCode(), targetCurrency, exchangeRateMap)
                          .orElse(BigDecimal.ONE);
              // Counts are plain sums with no conversion; rows with totals 3 and 4 merge to 7.
              merged.setTotal(merged.getTotal() + snapshot.getTotal());
              merged.setConsumeAmountTotal(
                  addConverted(merged.consumeAmountTotal, snapshot.consumeAmountTotal, exchangeRate));
              merged.setIncomeAmountTotal(
                  addConverted(merged.incomeAmountTotal, snapshot.incomeAmountTotal, exchangeRate));
              merged.setNoConsumeAmountTotal(
                  addConverted(merged.noConsumeAmountTotal, snapshot.noConsumeAmountTotal, exchangeRate));
              merged.setNoIncomeAmountTotal(
                  addConverted(merged.noIncomeAmountTotal, snapshot.noIncomeAmountTotal, exchangeRate));
              merged.setNoConsumeBudgetAmountTotal(
                  addConverted(
                      merged.noConsumeBudgetAmountTotal,
                      snapshot.noConsumeBudgetAmountTotal,
                      exchangeRate));
              merged.setDebtConsumeAmountTotal(
                  addConverted(
                      merged.debtConsumeAmountTotal, snapshot.debtConsumeAmountTotal, exchangeRate));
              merged.setDebtIncomeAmountTotal(
                  addConverted(
                      merged.debtIncomeAmountTotal, snapshot.debtIncomeAmountTotal, exchangeRate));
              merged.setCollectionAmountTotal(
                  addConverted(
                      merged.collectionAmountTotal, snapshot.collectionAmountTotal, exchangeRate));
              merged.setRepaymentAmountTotal(
                  addConverted(
                      merged.repaymentAmountTotal, snapshot.repaymentAmountTotal, exchangeRate));
              merged.setReimbursementAmountTotal(
                  addConverted(
                      merged.reimbursementAmountTotal, snapshot.reimbursementAmountTotal, exchangeRate));
              merged.setNormalReimbursementAmountTotal(
                  addConverted(
                      merged.normalReimbursementAmountTotal,
                      snapshot.normalReimbursementAmountTotal,
                      exchangeRate));
              merged.setAlreadyReimbursementAmountTotal(
                  addConverted(
                      merged.alreadyReimbursementAmountTotal,
                      snapshot.alreadyReimbursementAmountTotal,
                      exchangeRate));
              merged.setRealAlreadyReimbursementAmountTotal(
                  addConverted(
                      merged.realAlreadyReimbursementAmountTotal,
                      snapshot.realAlreadyReimbursementAmountTotal,
                      exchangeRate));
              merged.setRefundAmountTotal(
                  addConverted(
                      merged.refundAmountTotal, snapshot.refundAmountTotal, exchangeRate));
              merged.setForwardAmountTotal(
                  addConverted(
                      merged.forwardAmountTotal, snapshot.forwardAmountTotal, exchangeRate));
              merged.setNormalDiscountAmountTotal(
                  addConverted(
                      merged.getNormalDiscountAmountTotal(),
                      snapshot.getNormalDiscountAmountTotal(),
                      exchangeRate));
              merged.setRefundDiscountAmountTotal(
                  addConverted(
                      merged.getRefundDiscountAmountTotal(),
                      snapshot.getRefundDiscountAmountTotal(),
                      exchangeRate));
              merged.setReimbursementDiscountAmountTotal(
                  addConverted(
                      merged.getReimbursementDiscountAmountTotal(),
                      snapshot.getReimbursementDiscountAmountTotal(),
                      exchangeRate));
              merged.setServiceAmountTotal(
                  addConverted(merged.serviceAmountTotal, snapshot.serviceAmountTotal, exchangeRate));
              // Uses the nullable variant, so a row whose initial amount is null leaves the
              // running initial amount unchanged.
              merged.setInitialAmount(
                  addNullableConverted(merged.initialAmount, snapshot.initialAmount, exchangeRate));
              // Averages are converted and then added rather than averaged, so two rows with
              // averages 20 and 30 at rate 1 give a merged average of 50.
              merged.setConsumeAvg(addConverted(merged.consumeAvg, snapshot.consumeAvg, exchangeRate));
              merged.setIncomeAvg(addConverted(merged.incomeAvg, snapshot.incomeAvg, exchangeRate));
              // Keeps the latest sameDate across rows instead of summing them.
              merged.setSameDate(Math.max(merged.getSameDate(), snapshot.getSameDate()));
              // A null bill day never clears a value taken from an earlier row.
              if (snapshot.getBillDay() != null) {
                merged.setBillDay(snapshot.getBillDay());
              }
              // Overwritten on each row, so the merged type is the type of the last non-null row,
              // and it drives the labels from reportTitle, incomeTitle and consumeTitle.
              merged.setType(snapshot.getType());
            });
    return merged;
  }
  /**
   * Merges as in the three-argument overload, then replaces the initial amount with a converted
   * sum of the separate initial-amount snapshots. Any initial amounts carried on the main rows are
   * discarded.
   */
  public static IncomeConsumeOverview mergeSnapshotRows(
      List<IncomeConsumeOverview> snapshots,
      List<CurrencyAmountSnapshotVo> initialAmountSnapshots,
      String targetCurrency,
      Map<String, BigDecimal> exchangeRateMap) {
    IncomeConsumeOverview merged = mergeSnapshotRows(snapshots, targetCurrency, exchangeRateMap);
    BigDecimal totalInitialAmount = BigDecimal.ZERO;
    // With a null or empty snapshot list, the merged initial amount still becomes 0.00, not the
    // value merged from the main rows.
    if (initialAmountSnapshots != null) {
      for (CurrencyAmountSnapshotVo snapshot : initialAmountSnapshots) {
        if (snapshot == null) {
          continue;
        }
        // Uses the same rate lookup and the same fallback to 1 as the main merge. Each non-null
        // snapshot must carry a non-null amount, because multiply is called on it directly.
        BigDecimal exchangeRate =
                account.points.BillRoomQueries.findRate(snapshot.getBaseCurrencyCode(), targetCurrency, exchangeRateMap)
                    .orElse(BigDecimal.ONE);
        totalInitialAmount =
            totalInitialAmount.add(snapshot.getAmount().multiply(exchangeRate));
      }
    }
    // Unlike the other merged fields, this one is rounded at write time. A sum of 100.005 is
    // stored as 100.01.
    merged.setInitialAmount(totalInitialAmount.setScale(2, BigDecimal.ROUND_HALF_UP));
    return merged;
  }

  /**
   * A type of 1 selects the monthly labels. Any other value, including the default 0, selects the
   * daily labels; incomeTitle and consumeTitle follow the same rule.
   */
  public String reportTitle() {
    return type == 1 ? "月报表" : "日报表";
  }

  public String incomeTitle() {
    return type == 1 ? "月均收入" : "日均收入";
  }

  public String consumeTitle() {
    return type == 1 ? "月均支出" : "日均支出";
  }

  /**
   * Setters accept null, so these checks guard each calculation that would otherwise call a method
   * on a missing total.
   */
  public boolean hasIncomeExpenseCurrencyAmounts() {
    return consumeAmountTotal != null && incomeAmountTotal != null;
  }

  /**
   * getBalance relies on this check, since it also needs the initial amount.
   */
  public boolean hasBalanceCurrencyAmounts() {
    return hasIncomeExpenseCurrencyAmounts() && initialAmount != null;
  }

  /**
   * handBillSummaryMap and the column-text methods require this check to pass, because they call
   * compareTo on every one of these totals, including the three discount parts summed by
   * getDiscountAmountTotal.
   */
  public boolean hasSummaryCurrencyAmounts() {
    return hasIncomeExpenseCurrencyAmounts()
        && noConsumeAmountTotal != null
        && noIncomeAmountTotal != null
        && noConsumeBudgetAmountTotal != null
        && debtConsumeAmountTotal != null
        && debtIncomeAmountTotal != null
        && collectionAmountTotal != null
        && repaymentAmountTotal != null
        && reimbursementAmountTotal != null
        && normalReimbursementAmountTotal != null
        && alreadyReimbursementAmountTotal != null
        && realAlreadyReimbursementAmountTotal != null
        && refundAmountTotal != null
        && forwardAmountTotal != null
        && serviceAmountTotal != null
        && normalDiscountAmountTotal != null
        && refundDiscountAmountTotal != null
        && reimbursementDiscountAmountTotal != null;
  }

  /**
   * Returns only a sign prefix, "-" when income minus expense is negative and otherwise empty. It
   * also returns empty when either total is missing.
   */
  public String getLoss() {
    if (!hasIncomeExpenseCurrencyAmounts()) {
      return "";
    }
    // Rounding before the sign test turns tiny deficits into zero. For example, income 100 and
    // expense 100.004 give -0.004, which rounds to 0.00 and so yields no minus sign.
    BigDecimal result =
        incomeAmountTotal.subtract(consumeAmountTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
    return result.compareTo(BigDecimal.ZERO) >= 0 ? "" : "-";
  }

  // 结余：初始金额 + 收入 - 支出
  public BigDecimal getBalance() {
    // Returns null rather than a number when any of the three inputs is missing.
    if (!hasBalanceCurrencyAmounts()) {
      return null;
    }
    // Example: initial 50, income 200 and expense 120.555 give 129.445, which rounds half-up to
    // 129.45.
    return initialAmount
        .add(incomeAmountTotal)
        .subtract(consumeAmountTotal)
        .setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  /**
   * This getter and the other scaled ones below round on each read, while the field keeps full
   * precision for later merges.
   */
  public BigDecimal getIncomeAmountTotal() {
    return scaleNullable(incomeAmountTotal);
  }

  public BigDecimal getConsumeAmountTotal() {
    return scaleNullable(consumeAmountTotal);
  }

  public BigDecimal getNoConsumeAmountTotal() {
    return scaleNullable(noConsumeAmountTotal);
  }

  public BigDecimal getNoConsumeBudgetAmountTotal() {
    return scaleNullable(noConsumeBudgetAmountTotal);
  }

  public BigDecimal getNoIncomeAmountTotal() {
    return scaleNullable(noIncomeAmountTotal);
  }

  public BigDecimal getDebtConsumeAmountTotal() {
    return scaleNullable(debtConsumeAmountTotal);
  }

  public BigDecimal getDebtIncomeAmountTotal() {
    return scaleNullable(debtIncomeAmountTotal);
  }

  public BigDecimal getCollectionAmountTotal() {
    return scaleNullable(collectionAmountTotal);
  }

  public BigDecimal getRepaymentAmountTotal() {
    return scaleNullable(repaymentAmountTotal);
  }

  public BigDecimal getReimbursementAmountTotal() {
    return scaleNullable(reimbursementAmountTotal);
  }

  public BigDecimal getNormalReimbursementAmountTotal() {
    return scaleNullable(normalReimbursementAmountTotal);
  }

  public BigDecimal getAlreadyReimbursementAmountTotal() {
    return scaleNullable(alreadyReimbursementAmountTotal);
  }

  public BigDecimal getRealAlreadyReimbursementAmountTotal() {
    return scaleNullable(realAlreadyReimbursementAmountTotal);
  }

  public BigDecimal getRefundAmountTotal() {
    return scaleNullable(refundAmountTotal);
  }

  public BigDecimal getForwardAmountTotal() {
    return scaleNullable(forwardAmountTotal);
  }

  /**
   * These three discount getters return the stored values without rounding. The merge reads them
   * through these getters and so adds the full-precision values.
   */
  public BigDecimal getNormalDiscountAmountTotal() {
    return normalDiscountAmountTotal;
  }

  public BigDecimal getRefundDiscountAmountTotal() {
    return refundDiscountAmountTotal;
  }

  public BigDecimal getReimbursementDiscountAmountTotal() {
    return reimbursementDiscountAmountTotal;
  }

  /**
   * Returns null if any part is missing, otherwise the rounded sum. For example, 1.2 + 0.335 + 0
   * gives 1.535, which rounds to 1.54.
   */
  public BigDecimal getDiscountAmountTotal() {
    if (normalDiscountAmountTotal == null
        || refundDiscountAmountTotal == null
        || reimbursementDiscountAmountTotal == null) {
      return null;
    }
    return normalDiscountAmountTotal
        .add(refundDiscountAmountTotal)
        .add(reimbursementDiscountAmountTotal)
        .setScale(2, BigDecimal.ROUND_HALF_UP);
  }

  public BigDecimal getServiceAmountTotal() {
    return scaleNullable(serviceAmountTotal);
  }

  public BigDecimal getInitialAmount() {
    return scaleNullable(initialAmount);
  }

  public BigDecimal getIncomeAvg() {
    return scaleNullable(incomeAvg);
  }

  public BigDecimal getConsumeAvg() {
    return scaleNullable(consumeAvg);
  }

  public String getBaseCurrencyCode() {
    return baseCurrencyCode;
  }

  /**
   * Looks up the currency enum from the stored code; nothing is cached, so it follows later
   * setBaseCurrencyCode calls.
   */
  public CurrencyEnums getCurrency() {
    return CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
  }

  public long getSameDate() {
    return sameDate;
  }

  public String getBillDay() {
    return billDay;
  }

  public int getTotal() {
    return total;
  }

  public int getType() {
    return type;
  }

  /**
   * The count is appended after the label text, for example the label followed by 12.
   */
  public String getTotalText() {
    return "笔账单" + total;
  }

  /**
   * Wraps the rounded service total in parentheses, such as "(3.50)", or returns empty when the
   * total is null. The extra setScale has no effect on a value that is already at two decimals.
   */
  public String getServiceAmountText() {
    BigDecimal serviceAmount = getServiceAmountTotal();
    return serviceAmount == null
        ? ""
        : "("
            + serviceAmount.setScale(2, BigDecimal.ROUND_HALF_UP)
            + ")";
  }

  /**
   * The setters store exactly what they are given, including null and any scale. Rounding happens
   * only in the getters, and a null here makes the matching has*CurrencyAmounts check fail.
   */
  public void setAlreadyReimbursementAmountTotal(BigDecimal alreadyReimbursementAmountTotal) {
    this.alreadyReimbursementAmountTotal = alreadyReimbursementAmountTotal;
  }

  public void setBaseCurrencyCode(String baseCurrencyCode) {
    this.baseCurrencyCode = baseCurrencyCode;
  }

  public void setBillDay(String billDay) {
    this.billDay = billDay;
  }

  public void setCollectionAmountTotal(BigDecimal collectionAmountTotal) {
    this.collectionAmountTotal = collectionAmountTotal;
  }

  public void setConsumeAmountTotal(BigDecimal consumeAmountTotal) {
    this.consumeAmountTotal = consumeAmountTotal;
  }

  public void setConsumeAvg(BigDecimal consumeAvg) {
    this.consumeAvg = consumeAvg;
  }

  public void setDebtConsumeAmountTotal(BigDecimal debtConsumeAmountTotal) {
    this.debtConsumeAmountTotal = debtConsumeAmountTotal;
  }

  public void setDebtIncomeAmountTotal(BigDecimal debtIncomeAmountTotal) {
    this.debtIncomeAmountTotal = debtIncomeAmountTotal;
  }

  public void setForwardAmountTotal(BigDecimal forwardAmountTotal) {
    this.forwardAmountTotal = forwardAmountTotal;
  }

  public void setIncomeAmountTotal(BigDecimal incomeAmountTotal) {
    this.incomeAmountTotal = incomeAmountTotal;
  }

  public void setIncomeAvg(BigDecimal incomeAvg) {
    this.incomeAvg = incomeAvg;
  }

  public void setInitialAmount(BigDecimal initialAmount) {
    this.initialAmount = initialAmount;
  }

  public void setNoConsumeAmountTotal(BigDecimal noConsumeAmountTotal) {
    this.noConsumeAmountTotal = noConsumeAmountTotal;
  }

  public void setNoConsumeBudgetAmountTotal(BigDecimal noConsumeBudgetAmountTotal) {
    this.noConsumeBudgetAmountTotal = noConsumeBudgetAmountTotal;
  }

  public void setNoIncomeAmountTotal(BigDecimal noIncomeAmountTotal) {
    this.noIncomeAmountTotal = noIncomeAmountTotal;
  }

  public void setNormalDiscountAmountTotal(BigDecimal normalDiscountAmountTotal) {
    this.normalDiscountAmountTotal = normalDiscountAmountTotal;
  }

  public void setNormalReimbursementAmountTotal(BigDecimal normalReimbursementAmountTotal) {
    this.normalReimbursementAmountTotal = normalReimbursementAmountTotal;
  }

  public void setRealAlreadyReimbursementAmountTotal(BigDecimal realAlreadyReimbursementAmountTotal) {
    this.realAlreadyReimbursementAmountTotal = realAlreadyReimbursementAmountTotal;
  }

  public void setRefundAmountTotal(BigDecimal refundAmountTotal) {
    this.refundAmountTotal = refundAmountTotal;
  }

  public void setRefundDiscountAmountTotal(BigDecimal refundDiscountAmountTotal) {
    this.refundDiscountAmountTotal = refundDiscountAmountTotal;
  }

  public void setReimbursementAmountTotal(BigDecimal reimbursementAmountTotal) {
    this.reimbursementAmountTotal = reimbursementAmountTotal;
  }

  public void setReimbursementDiscountAmountTotal(BigDecimal reimbursementDiscountAmountTotal) {
    this.reimbursementDiscountAmountTotal = reimbursementDiscountAmountTotal;
  }

  public void setRepaymentAmountTotal(BigDecimal repaymentAmountTotal) {
    this.repaymentAmountTotal = repaymentAmountTotal;
  }

  public void setSameDate(long sameDate) {
    this.sameDate = sameDate;
  }

  public void setServiceAmountTotal(BigDecimal serviceAmountTotal) {
    this.serviceAmountTotal = serviceAmountTotal;
  }

  public void setTotal(int total) {
    this.total = total;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Reads only the argument passed in, not this instance. It builds labelled entries in a fixed
   * order and skips any total that equals zero, so the list can be empty even when the guard
   * passes.
   */
  public List<BillSummaryValue> handBillSummaryMap(IncomeConsumeOverview incomeConsumeOverview) {
    List<BillSummaryValue> billSummaryValueList = new ArrayList<>();
    // A null argument or any missing total gives an empty list, which the column-text methods turn
    // into empty text.
    if (incomeConsumeOverview == null || !incomeConsumeOverview.hasSummaryCurrencyAmounts()) {
      return billSummaryValueList;
    }

    // Values come from the scaled getters, so each entry holds a two-decimal amount, and compareTo
    // treats 0.00 as zero whatever its scale.
    if (incomeConsumeOverview.getConsumeAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "支出", incomeConsumeOverview.getConsumeAmountTotal()));
    }
    if (incomeConsumeOverview.getIncomeAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("收入", incomeConsumeOverview.getIncomeAmountTotal()));
    }
    // The balance entry appears when either expense or income is nonzero. It is income minus
    // expense with no initial amount, unlike getBalance. For example, expense 30.00 and income 0
    // give the entries expense 30.00 and balance -30.00.
    if (incomeConsumeOverview.getConsumeAmountTotal().compareTo(BigDecimal.ZERO) != 0
        || incomeConsumeOverview.getIncomeAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "结余",
              incomeConsumeOverview.getIncomeAmountTotal().subtract(incomeConsumeOverview.getConsumeAmountTotal())));
    }
    if (incomeConsumeOverview.getNoConsumeAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "不计支出", incomeConsumeOverview.getNoConsumeAmountTotal()));
    }
    if (incomeConsumeOverview.getNoIncomeAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "不计收入", incomeConsumeOverview.getNoIncomeAmountTotal()));
    }
    if (incomeConsumeOverview.getNoConsumeBudgetAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "不计预算", incomeConsumeOverview.getNoConsumeBudgetAmountTotal()));
    }
    if (incomeConsumeOverview.getForwardAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("转账", incomeConsumeOverview.getForwardAmountTotal()));
    }
    if (incomeConsumeOverview.getServiceAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("服务费", incomeConsumeOverview.getServiceAmountTotal()));
    }
    if (incomeConsumeOverview.getReimbursementAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("报销总额", incomeConsumeOverview.getReimbursementAmountTotal()));
    }
    if (incomeConsumeOverview.getNormalReimbursementAmountTotal().compareTo(BigDecimal.ZERO)
        != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "待报销", incomeConsumeOverview.getNormalReimbursementAmountTotal()));
    }
    if (incomeConsumeOverview.getAlreadyReimbursementAmountTotal().compareTo(BigDecimal.ZERO)
        != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "已报销", incomeConsumeOverview.getAlreadyReimbursementAmountTotal()));
    }
    if (incomeConsumeOverview.getRealAlreadyReimbursementAmountTotal().compareTo(BigDecimal.ZERO)
        != 0) {
      billSummaryValueList.add(
          new BillSummaryValue(
              "实报销", incomeConsumeOverview.getRealAlreadyReimbursementAmountTotal()));
    }
    if (incomeConsumeOverview.getRefundAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("退款", incomeConsumeOverview.getRefundAmountTotal()));
    }
    // Uses the combined discount total, so the three discount parts show as one entry only when
    // their sum is nonzero.
    if (incomeConsumeOverview.getDiscountAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("优惠", incomeConsumeOverview.getDiscountAmountTotal()));
    }
    if (incomeConsumeOverview.getDebtConsumeAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("借出", incomeConsumeOverview.getDebtConsumeAmountTotal()));
    }
    if (incomeConsumeOverview.getDebtIncomeAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("借入", incomeConsumeOverview.getDebtIncomeAmountTotal()));
    }
    if (incomeConsumeOverview.getRepaymentAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("还款", incomeConsumeOverview.getRepaymentAmountTotal()));
    }
    if (incomeConsumeOverview.getCollectionAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
      billSummaryValueList.add(
          new BillSummaryValue("收款", incomeConsumeOverview.getCollectionAmountTotal()));
    }
    // The order of the checks above decides entry positions, and so which column each entry lands
    // in.
    return billSummaryValueList;
  }

  // 汇总项按三列分布，左列取下标模 3 余 0 的项
  public SpannableStringBuilder getLeftBillSummaryText(
      IncomeConsumeOverview incomeConsumeOverview) {
    // Each selected entry becomes a name line in the secondary text colour, then its value in bold
    // in the primary tile colour, then a newline. Middle and right use the same format.
    SpanUtils spanUtils = new SpanUtils();
    if (incomeConsumeOverview == null || !incomeConsumeOverview.hasSummaryCurrencyAmounts()) {
      return spanUtils.get();
    }

    List<BillSummaryValue> billSummaryValues = handBillSummaryMap(incomeConsumeOverview);
    if (billSummaryValues.isEmpty()) {
      return spanUtils.get();
    }
    // An AtomicInteger serves as a mutable counter, because a lambda can only capture effectively
    // final locals.
    AtomicInteger i = new AtomicInteger(0);
    billSummaryValues.stream()
        .forEach(
            billSummaryValue -> {
              // With five entries, positions 0 and 3 go to the left column, 1 and 4 to the middle,
              // and 2 to the right.
              if (i.get() % 3 == 0) {
                spanUtils
                    .append(billSummaryValue.getName() + "\n")
                    .setForegroundColor(
                        ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary))
                    .append(billSummaryValue.getValue().toString())
                    .setForegroundColor(
                        ColorResolver.getColor(
                            Utils.getApp(),
                            R.color.colorTextTilePrimary))
                    .setBold()
                    .append("\n");
              }
              // Increments for every entry, matched or not, so the counter always equals the
              // entry's position in the list.
              i.addAndGet(1);
            });
    return spanUtils.get();
  }

  /**
   * Same as the left column, but it takes positions with remainder 1 when divided by three.
   */
  public SpannableStringBuilder getMiddleBillSummaryText(
      IncomeConsumeOverview incomeConsumeOverview) {
    SpanUtils spanUtils = new SpanUtils();
    if (incomeConsumeOverview == null || !incomeConsumeOverview.hasSummaryCurrencyAmounts()) {
      return spanUtils.get();
    }

    List<BillSummaryValue> billSummaryValues = handBillSummaryMap(incomeConsumeOverview);
    if (billSummaryValues.isEmpty()) {
      return spanUtils.get();
    }
    AtomicInteger i = new AtomicInteger(0);
    billSummaryValues.stream()
        .forEach(
            billSummaryValue -> {
              if (i.get() % 3 == 1) {
                spanUtils
                    .append(billSummaryValue.getName() + "\n")
                    .setForegroundColor(
                        ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary))
                    .append(billSummaryValue.getValue().toString())
                    .setForegroundColor(
                        ColorResolver.getColor(
                            Utils.getApp(),
                            R.color.colorTextTilePrimary))
                    .setBold()
                    .append("\n");
              }
              i.addAndGet(1);
            });
    return spanUtils.get();
  }

  /**
   * Same again, taking positions with remainder 2. Together the three methods place each entry
   * exactly once.
   */
  public SpannableStringBuilder getRightBillSummaryText(
      IncomeConsumeOverview incomeConsumeOverview) {
    SpanUtils spanUtils = new SpanUtils();
    if (incomeConsumeOverview == null || !incomeConsumeOverview.hasSummaryCurrencyAmounts()) {
      return spanUtils.get();
    }

    List<BillSummaryValue> billSummaryValues = handBillSummaryMap(incomeConsumeOverview);
    if (billSummaryValues.isEmpty()) {
      return spanUtils.get();
    }
    AtomicInteger i = new AtomicInteger(0);
    billSummaryValues.stream()
        .forEach(
            billSummaryValue -> {
              if (i.get() % 3 == 2) {
                spanUtils
                    .append(billSummaryValue.getName() + "\n")
                    .setForegroundColor(
                        ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary))
                    .append(billSummaryValue.getValue().toString())
                    .setForegroundColor(
                        ColorResolver.getColor(
                            Utils.getApp(),
                            R.color.colorTextTilePrimary))
                    .setBold()
                    .append("\n");
              }
              i.addAndGet(1);
            });
    return spanUtils.get();
  }

  /**
   * Prints the raw stored fields rather than the rounded getter values. The initial amount and
   * bill day are not included.
   */
  @Override
  public String toString() {
    return "IncomeConsumeOverview{"
        + "total="
        + total
        + ", consumeAmountTotal="
        + consumeAmountTotal
        + ", incomeAmountTotal="
        + incomeAmountTotal
        + ", noConsumeAmountTotal="
        + noConsumeAmountTotal
        + ", noIncomeAmountTotal="
        + noIncomeAmountTotal
        + ", noConsumeBudgetAmountTotal="
        + noConsumeBudgetAmountTotal
        + ", debtConsumeAmountTotal="
        + debtConsumeAmountTotal
        + ", debtIncomeAmountTotal="
        + debtIncomeAmountTotal
        + ", collectionAmountTotal="
        + collectionAmountTotal
        + ", repaymentAmountTotal="
        + repaymentAmountTotal
        + ", reimbursementAmountTotal="
        + reimbursementAmountTotal
        + ", normalReimbursementAmountTotal="
        + normalReimbursementAmountTotal
        + ", alreadyReimbursementAmountTotal="
        + alreadyReimbursementAmountTotal
        + ", realAlreadyReimbursementAmountTotal="
        + realAlreadyReimbursementAmountTotal
        + ", refundAmountTotal="
        + refundAmountTotal
        + ", forwardAmountTotal="
        + forwardAmountTotal
        + ", normalDiscountAmountTotal="
        + normalDiscountAmountTotal
        + ", refundDiscountAmountTotal="
        + refundDiscountAmountTotal
        + ", reimbursementDiscountAmountTotal="
        + reimbursementDiscountAmountTotal
        + ", serviceAmountTotal="
        + serviceAmountTotal
        + ", type="
        + type
        + ", consumeAvg="
        + consumeAvg
        + ", incomeAvg="
        + incomeAvg
        + ", sameDate="
        + sameDate
        + ", baseCurrencyCode='"
        + baseCurrencyCode
        + '\''
        + '}';
  }

  /**
   * Part of the MultiItemEntity contract: the adapter reads this fixed value to choose the row
   * layout, so every instance reports the same view type.
   */
  @Override
  public int getItemType() {
    return 3;
  }
}
