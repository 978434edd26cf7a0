/*
 * Totals eleven kinds of bill amounts plus a bill count, and renders the positive amounts as two
 * styled text columns for a multi-item list entry of type 2. handBillSummaryMap turns the totals
 * into an ordered list of label/value pairs and keeps only amounts above zero after rounding.
 * getLeftBillSummaryText takes the entries at even positions and getRightBillSummaryText takes
 * those at odd positions, so the two columns interleave. Each amount starts at zero, and each
 * getter rounds half-up to two decimals. The text builders read the vo passed to them, not this
 * object's own fields.
 */
package com.melnoro.account.data.entity.vo;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class BillSummaryVo implements Serializable, MultiItemEntity {
    /**
     * Bill count, stored as given; only getTotal and getTotalText read it.
     */
    private int total = 0;

    /**
     * 支出
     */
    private BigDecimal consumeAmountTotal;
    /**
     * 收入
     */
    private BigDecimal incomeAmountTotal;
    /**
     * 借出
     */
    private BigDecimal debtConsumeAmountTotal;
    /**
     * 借入
     */
    private BigDecimal debtIncomeAmountTotal;
    /**
     * 收款
     */
    private BigDecimal collectionAmountTotal;
    /**
     * 还款
     */
    private BigDecimal repaymentAmountTotal;
    /**
     * 报销
     */
    private BigDecimal reimbursementAmountTotal;
    /**
     * 退款
     */
    private BigDecimal refundAmountTotal;
    /**
     * 转账
     */
    private BigDecimal forwardAmountTotal;
    /**
     * 优惠
     */
    private BigDecimal discountAmountTotal;
    /**
     * 服务费
     */
    private BigDecimal serviceAmountTotal;

    /**
     * Sets every amount to zero so the getters and handBillSummaryMap can call setScale and
     * compareTo without a null check; total already defaults to 0.
     */
    public BillSummaryVo() {
        consumeAmountTotal = BigDecimal.ZERO;
        incomeAmountTotal = BigDecimal.ZERO;
        debtConsumeAmountTotal = BigDecimal.ZERO;
        debtIncomeAmountTotal = BigDecimal.ZERO;
        collectionAmountTotal = BigDecimal.ZERO;
        repaymentAmountTotal = BigDecimal.ZERO;
        reimbursementAmountTotal = BigDecimal.ZERO;
        refundAmountTotal = BigDecimal.ZERO;
        forwardAmountTotal = BigDecimal.ZERO;
        discountAmountTotal = BigDecimal.ZERO;
        serviceAmountTotal = BigDecimal.ZERO;
    }

    /**
     * Each amount getter rounds half-up to two places on read, e.g. 7.125 becomes 7.13 and 5
     * becomes 5.00, and leaves the stored value unchanged. A null stored through a setter makes
     * the getter throw.
     */
    public BigDecimal getCollectionAmountTotal() {
        return collectionAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getConsumeAmountTotal() {
        return consumeAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getDebtConsumeAmountTotal() {
        return debtConsumeAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getDebtIncomeAmountTotal() {
        return debtIncomeAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getDiscountAmountTotal() {
        return discountAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getForwardAmountTotal() {
        return forwardAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getIncomeAmountTotal() {
        return incomeAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 左侧 BillSummaryText
     *
     * @param billSummaryVo vo
     * @return SpannableStringBuilder
     */
    public SpannableStringBuilder getLeftBillSummaryText(BillSummaryVo billSummaryVo) {
        // A null summary, or one with no positive amounts, yields an empty spannable rather than
        // null.
        SpanUtils spanUtils = new SpanUtils();

        if (billSummaryVo == null) {
            return spanUtils.create();
        }

        // Entries come back in a fixed order, so the even/odd split here always matches the one in
        // getRightBillSummaryText.
        List<BillSummaryValue> resultMap = handBillSummaryMap(billSummaryVo);

        if (resultMap.isEmpty()) {
            return spanUtils.create();
        }

        // The anonymous Consumer can capture only effectively final locals, so AtomicInteger holds
        // the mutable counter. It counts every entry, including those skipped, so its parity
        // follows the list position.
        AtomicInteger index = new AtomicInteger(0);

        resultMap.stream().forEach(new Consumer<BillSummaryValue>() {
            @Override
            public void accept(BillSummaryValue billSummaryValue) {
                // Keeps even positions. For example, the entries 支出 12.50, 收入 300.00 and 转账 5.00
                // put 支出 and 转账 (positions 0 and 2) here and 收入 in the right column.
                if (index.get() % 2 == 0) {
                    // SpanUtils styles the most recently appended text, so the label with its line
                    // break gets the secondary color, and the amount appended next gets the
                    // primary color and bold.
                    spanUtils.append(billSummaryValue.getName() + "\n");
                    spanUtils.setForegroundColor(ColorResolver.getColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextSecondary));
                    // Appends the rounded value's toString, such as 12.50, so the column always
                    // shows two decimals.
                    spanUtils.append(billSummaryValue.getValue().toString());
                    spanUtils.setForegroundColor(ColorResolver.getColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextTilePrimary));
                    spanUtils.setBold();
                    // The trailing line break ends the entry, so the next label starts on its own
                    // line.
                    spanUtils.append("\n");
                }
                index.addAndGet(1);
            }
        });
        // A non-empty list always has position 0, so the left column gets at least one entry
        // whenever there is any.
        return spanUtils.create();
    }


    /**
     * 右侧 BillSummaryText
     *
     * @param billSummaryVo vo
     * @return SpannableStringBuilder
     */
    public SpannableStringBuilder getRightBillSummaryText(BillSummaryVo billSummaryVo) {
        // Mirrors getLeftBillSummaryText, with the same null and empty handling; it differs only
        // in taking odd positions.
        SpanUtils spanUtils = new SpanUtils();

        if (billSummaryVo == null) {
            return spanUtils.create();
        }

        List<BillSummaryValue> resultMap = handBillSummaryMap(billSummaryVo);

        if (resultMap.isEmpty()) {
            return spanUtils.create();
        }

        AtomicInteger index = new AtomicInteger(0);

        resultMap.stream().forEach(new Consumer<BillSummaryValue>() {
            @Override
            public void accept(BillSummaryValue billSummaryValue) {
                // Odd positions only: with the three-entry example above, just 收入 lands here, so
                // the right column can hold one fewer entry than the left.
                if (index.get() % 2 == 1) {
                    spanUtils.append(billSummaryValue.getName() + "\n");
                    spanUtils.setForegroundColor(ColorResolver.getColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextSecondary));
                    spanUtils.append(billSummaryValue.getValue().toString());
                    spanUtils.setForegroundColor(ColorResolver.getColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextTilePrimary));
                    spanUtils.setBold();
                    spanUtils.append("\n");
                }
                index.addAndGet(1);
            }
        });
        // With a single entry, position 1 does not exist and this returns an empty spannable.
        return spanUtils.create();
    }


    public BigDecimal getRefundAmountTotal() {
        return refundAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getReimbursementAmountTotal() {
        return reimbursementAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getRepaymentAmountTotal() {
        return repaymentAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getServiceAmountTotal() {
        return serviceAmountTotal.setScale(2, RoundingMode.HALF_UP);
    }

    public int getTotal() {
        return total;
    }

    /**
     * The label comes before the number, e.g. a total of 3 gives "笔账单3".
     */
    public String getTotalText() {
        return "笔账单" + total;
    }

    /**
     * Expects a non-null argument; the two text builders check for null before calling it. Labels
     * are added in a fixed order that differs from the field order, and the result holds between
     * zero and eleven entries.
     */
    public List<BillSummaryValue> handBillSummaryMap(BillSummaryVo billSummaryVo) {
        List<BillSummaryValue> resultMap = new ArrayList<>();

        // Compares the rounded value, so a stored 0.004 becomes 0.00 and is dropped, while 0.005
        // becomes 0.01 and is kept; zero and negative totals never appear.
        if (billSummaryVo.getConsumeAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("支出", billSummaryVo.getConsumeAmountTotal()));
        }
        if (billSummaryVo.getIncomeAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("收入", billSummaryVo.getIncomeAmountTotal()));
        }
        if (billSummaryVo.getForwardAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("转账", billSummaryVo.getForwardAmountTotal()));
        }
        if (billSummaryVo.getServiceAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("服务费", billSummaryVo.getServiceAmountTotal()));
        }
        if (billSummaryVo.getReimbursementAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("报销", billSummaryVo.getReimbursementAmountTotal()));
        }
        if (billSummaryVo.getRefundAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("退款", billSummaryVo.getRefundAmountTotal()));
        }
        if (billSummaryVo.getDiscountAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("优惠", billSummaryVo.getDiscountAmountTotal()));
        }
        if (billSummaryVo.getDebtConsumeAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("借出", billSummaryVo.getDebtConsumeAmountTotal()));
        }
        if (billSummaryVo.getDebtIncomeAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("借入", billSummaryVo.getDebtIncomeAmountTotal()));
        }
        if (billSummaryVo.getRepaymentAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("还款", billSummaryVo.getRepaymentAmountTotal()));
        }
        if (billSummaryVo.getCollectionAmountTotal().compareTo(BigDecimal.ZERO) > 0) {
            resultMap.add(new BillSummaryValue("收款", billSummaryVo.getCollectionAmountTotal()));
        }
        return resultMap;
    }

    /**
     * Setters store the argument as is, without rounding; rounding happens only when a getter
     * reads it.
     */
    public void setCollectionAmountTotal(BigDecimal collectionAmountTotal) {
        this.collectionAmountTotal = collectionAmountTotal;
    }

    public void setConsumeAmountTotal(BigDecimal consumeAmountTotal) {
        this.consumeAmountTotal = consumeAmountTotal;
    }

    public void setDebtConsumeAmountTotal(BigDecimal debtConsumeAmountTotal) {
        this.debtConsumeAmountTotal = debtConsumeAmountTotal;
    }

    public void setDebtIncomeAmountTotal(BigDecimal debtIncomeAmountTotal) {
        this.debtIncomeAmountTotal = debtIncomeAmountTotal;
    }

    public void setDiscountAmountTotal(BigDecimal discountAmountTotal) {
        this.discountAmountTotal = discountAmountTotal;
    }

    public void setForwardAmountTotal(BigDecimal forwardAmountTotal) {
        this.forwardAmountTotal = forwardAmountTotal;
    }

    public void setIncomeAmountTotal(BigDecimal incomeAmountTotal) {
        this.incomeAmountTotal = incomeAmountTotal;
    }

    public void setRefundAmountTotal(BigDecimal refundAmountTotal) {
        this.refundAmountTotal = refundAmountTotal;
    }

    public void setReimbursementAmountTotal(BigDecimal reimbursementAmountTotal) {
        this.reimbursementAmountTotal = reimbursementAmountTotal;
    }

    public void setRepaymentAmountTotal(BigDecimal repaymentAmountTotal) {
        this.repaymentAmountTotal = repaymentAmountTotal;
    }

    public void setServiceAmountTotal(BigDecimal serviceAmountTotal) {
        this.serviceAmountTotal = serviceAmountTotal;
    }

    /**
     * The count is set independently; nothing here derives it from the amounts.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int getItemType() {
        // Fixed at 2, giving summaries their own view type, distinct from BillInfoVo's 1 and
        // BillInfoItemFieldsVo's 0.
        return 2;
    }
}
