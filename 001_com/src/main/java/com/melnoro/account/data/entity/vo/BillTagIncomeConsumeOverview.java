/*
 * Holds the per-tag totals of one bill summary and turns them into chart values and display text.
 * Fields not marked @Ignore are the ones Room maps, while the averages, the type and the palette
 * are set in code. Every amount getter turns a null field into zero and rounds it to two places,
 * so the rest of the class reads amounts only through getters. handBillSummaryMap turns the
 * nonzero totals into an ordered list of labeled values, and the left, middle and right text
 * methods each take every third entry of that list to lay it out in three columns. getName,
 * getValue and getColor serve the NamedValue interface, and the type field, set only through
 * setType, switches the titles between monthly and daily wording.
 */
package com.melnoro.account.data.entity.vo;

import text.StringUtils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import androidx.room.Ignore;

import app.data.query.ColorResolver;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.BillSummaryTypeEnums;

import model.NamedValue;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * 账单收入消费概览
 */
public class BillTagIncomeConsumeOverview implements MultiItemEntity, NamedValue, Serializable {

    @Ignore
    public int[] colors = {
            R.color.category_color_1,
            R.color.category_color_2,
            R.color.category_color_3,
            R.color.category_color_4,
            R.color.category_color_5,
            R.color.category_color_6
    };
    private int tagId; //标签id
    /**
     * 统计类型
     */
    private String category;

    /**
     * Every total below may be null when it is left unset. Read them through their getters, which
     * turn null into 0.00, rather than reading the fields directly.
     */
    private BigDecimal alreadyReimbursementAmountTotal;//已报销的金额
    private BigDecimal collectionAmountTotal;//收账的金额
    private BigDecimal consumeAmountTotal;//支出的金额
    private BigDecimal debtConsumeAmountTotal;//借出的金额
    private BigDecimal debtIncomeAmountTotal;//借入的金额
    private BigDecimal discountAmountTotal;//折扣的金额
    private BigDecimal forwardAmountTotal;//转账的金额
    private BigDecimal incomeAmountTotal;//收入的金额
    private BigDecimal noConsumeAmountTotal;//不计支出的金额
    private BigDecimal noConsumeBudgetAmountTotal;//不计预算的金额
    private BigDecimal noIncomeAmountTotal;//不计收入的金额
    private BigDecimal normalReimbursementAmountTotal;//待报销的金额
    private BigDecimal realAlreadyReimbursementAmountTotal;//实际已报销的金额
    private BigDecimal refundAmountTotal;//退款的金额
    private BigDecimal reimbursementAmountTotal;//报销的金额
    private BigDecimal repaymentAmountTotal;//还款的金额
    private BigDecimal serviceAmountTotal;//服务费的金额
    private String tagName;//标签名称
    private String tagColor;//标签颜色
    private String baseCurrencyCode;
    //账单数量
    private int total = 0;


    // 时间类型：1 为月统计，其余为日统计
    @Ignore
    private int type;

    //支出
    @Ignore
    private BigDecimal consumeAvg;

    @Ignore
    private BigDecimal incomeAvg;

    {
        // This initializer runs before any constructor body, so both averages start as
        // BigDecimal.ZERO instead of null even when no setter is called. The getters still check
        // for null because the setters accept it.
        incomeAvg = consumeAvg = BigDecimal.ZERO;
    }

    public String consumeTitle() {
        return type == 1 ? "月均支出" : "日均支出";
    }

    public BigDecimal getAlreadyReimbursementAmountTotal() {
        // Every amount getter maps null to zero and rounds to 2 decimals, HALF_UP, so 1.005
        // becomes 1.01. Callers can compare the result with
        // BigDecimal.ZERO without a null check.
        return (alreadyReimbursementAmountTotal == null ?
                BigDecimal.ZERO : alreadyReimbursementAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Both operands are already two-place values from the getters. For income 100.00 and consume
     * 35.50 the result is 64.50, and with only spending of 20.00 it is -20.00.
     */
    public BigDecimal getBalance() {
        return getIncomeAmountTotal().subtract(getConsumeAmountTotal()).setScale(2, RoundingMode.HALF_UP);
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public String getCategory() {
        return category;
    }

    public BigDecimal getCollectionAmountTotal() {
        return (collectionAmountTotal == null ?
                BigDecimal.ZERO : collectionAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Chart color for this tag. An empty or missing tagColor, or one that Color.parseColor
     * rejects, yields a palette color picked at random, so repeated calls for such a tag can
     * return different colors.
     */
    @Override
    public int getColor() {
        if (tagColor == null || tagColor.isEmpty()) {
            // Math.random() is below 1, so the product truncates to an index from 0 to 5, which
            // matches the six palette entries. The resource id is then resolved to a color int
            // through the application context.
            return ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), colors[(int) (Math.random() * 6)]);
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for any string it does not recognize; the catch below
            // handles that case.
            return Color.parseColor(tagColor);
        } catch (IllegalArgumentException e) {
            //抛出异常后返回一个随机颜色
            e.printStackTrace();
            // Uses the same random fallback as the empty case, so a malformed stored color never
            // stops the chart from drawing.
            return ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), colors[(int) (Math.random() * 6)]);
        }
    }

    // 支出金额
    public BigDecimal getConsumeAmountTotal() {
        return (consumeAmountTotal == null ?
                BigDecimal.ZERO : consumeAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }


    /**
     * An explicit setConsumeAvg(null) would leave null here despite the initializer, which is why
     * the value is checked for null before rounding.
     */
    public BigDecimal getConsumeAvg() {
        return (consumeAvg == null ? BigDecimal.ZERO : consumeAvg)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getDebtConsumeAmountTotal() {
        return (debtConsumeAmountTotal == null ?
                BigDecimal.ZERO : debtConsumeAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getDebtIncomeAmountTotal() {
        return (debtIncomeAmountTotal == null ?
                BigDecimal.ZERO : debtIncomeAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getDiscountAmountTotal() {
        return (discountAmountTotal == null ?
                BigDecimal.ZERO : discountAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getForwardAmountTotal() {
        return (forwardAmountTotal == null ?
                BigDecimal.ZERO : forwardAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    // 收入金额
    public BigDecimal getIncomeAmountTotal() {
        return (incomeAmountTotal == null ?
                BigDecimal.ZERO : incomeAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }


    public BigDecimal getIncomeAvg() {
        return (incomeAvg == null ? BigDecimal.ZERO : incomeAvg)
                .setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Builds the first of three text columns from the summary list of the given overview, not of
     * this object, and keeps the entries at positions 0, 3, 6 and so on. For a five-entry list the
     * left column shows entries 0 and 3, the middle column 1 and 4, and the right column only 2. A
     * null argument or an all-zero overview gives an empty builder.
     */
    public SpannableStringBuilder getLeftBillSummaryText(BillTagIncomeConsumeOverview billIncomeConsumeOverview) {
        SpanUtils spanUtils = new SpanUtils();
        // Returns early because handBillSummaryMap calls getters on its argument and would throw
        // on null.
        if (billIncomeConsumeOverview == null) {
            return spanUtils.get();
        }
        List<BillSummaryValue> list = handBillSummaryMap(billIncomeConsumeOverview);
        if (list.isEmpty()) {
            return spanUtils.get();
        }
        // A plain int local could not be changed inside the anonymous Consumer, since captured
        // locals must be effectively final, so the counter lives in an AtomicInteger.
        AtomicInteger index = new AtomicInteger(0);
        list.stream().forEach(new Consumer<BillSummaryValue>() {
            @Override
            public void accept(BillSummaryValue billSummaryValue) {
                // Position modulo 3 picks this column, and the middle and right methods use 1 and
                // 2, so each entry lands in exactly one column.
                if (index.get() % 3 == 0) {
                    // SpanUtils applies each setter to the segment appended just before it. The
                    // name and its newline get the secondary text color, the value gets the
                    // primary color in bold, and a trailing newline separates it from the next
                    // entry.
                    spanUtils
                            .append(billSummaryValue.getName() + "\n")
                            .setForegroundColor(ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextSecondary))
                            .append(billSummaryValue.getValue().toString())
                            .setForegroundColor(ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextTilePrimary))
                            .setBold()
                            .append("\n");
                }
                // Increments for every entry, including the ones this column skips, so the counter
                // always equals the entry's position in the list.
                index.addAndGet(1);
            }
        });
        return spanUtils.get();
    }

    /**
     * Returns only a sign prefix. Income 10.00 against consume 25.00 gives -15.00 and so "-"; an
     * empty string is returned when the two are equal or income is higher.
     */
    public String getLoss() {
        BigDecimal compare = getIncomeAmountTotal().subtract(getConsumeAmountTotal())
                .setScale(2, RoundingMode.HALF_UP);
        return compare.compareTo(BigDecimal.ZERO) < 0 ? "-" : "";
    }

    /**
     * Middle column: same layout as the left one, but it keeps positions 1, 4, 7 and so on, so a
     * list with a single entry leaves it empty.
     */
    public SpannableStringBuilder getMiddleBillSummaryText(BillTagIncomeConsumeOverview billIncomeConsumeOverview) {
        SpanUtils spanUtils = new SpanUtils();
        if (billIncomeConsumeOverview == null) {
            return spanUtils.get();
        }
        List<BillSummaryValue> list = handBillSummaryMap(billIncomeConsumeOverview);
        if (list.isEmpty()) {
            return spanUtils.get();
        }
        AtomicInteger index = new AtomicInteger(0);
        list.stream().forEach(new Consumer<BillSummaryValue>() {
            @Override
            public void accept(BillSummaryValue billSummaryValue) {
                // Remainder 1 selects the second entry and every third entry after it; the counter
                // below still advances on every entry.
                if (index.get() % 3 == 1) {
                    spanUtils
                            .append(billSummaryValue.getName() + "\n")
                            .setForegroundColor(ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextSecondary))
                            .append(billSummaryValue.getValue().toString())
                            .setForegroundColor(ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextTilePrimary))
                            .setBold()
                            .append("\n");
                }
                index.addAndGet(1);
            }
        });
        return spanUtils.get();
    }

    @Override
    public String getName() {
        return tagName;
    }

    public BigDecimal getNoConsumeAmountTotal() {
        return (noConsumeAmountTotal == null ?
                BigDecimal.ZERO : noConsumeAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getNoConsumeBudgetAmountTotal() {
        return (noConsumeBudgetAmountTotal == null ?
                BigDecimal.ZERO : noConsumeBudgetAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getNoIncomeAmountTotal() {
        return (noIncomeAmountTotal == null ?
                BigDecimal.ZERO : noIncomeAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getNormalReimbursementAmountTotal() {
        return (normalReimbursementAmountTotal == null ?
                BigDecimal.ZERO : normalReimbursementAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getRealAlreadyReimbursementAmountTotal() {
        return (realAlreadyReimbursementAmountTotal == null ?
                BigDecimal.ZERO : realAlreadyReimbursementAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getRefundAmountTotal() {
        return (refundAmountTotal == null ?
                BigDecimal.ZERO : refundAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getReimbursementAmountTotal() {
        return (reimbursementAmountTotal == null ?
                BigDecimal.ZERO : reimbursementAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal getRepaymentAmountTotal() {
        return (repaymentAmountTotal == null ?
                BigDecimal.ZERO : repaymentAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Right column: keeps positions 2, 5, 8 and so on, so it stays empty unless the summary list
     * has at least three entries.
     */
    public SpannableStringBuilder getRightBillSummaryText(BillTagIncomeConsumeOverview billIncomeConsumeOverview) {
        SpanUtils spanUtils = new SpanUtils();
        if (billIncomeConsumeOverview == null) {
            return spanUtils.get();
        }
        List<BillSummaryValue> list = handBillSummaryMap(billIncomeConsumeOverview);
        if (list.isEmpty()) {
            return spanUtils.get();
        }

        AtomicInteger index = new AtomicInteger(0);
        list.stream().forEach(new Consumer<BillSummaryValue>() {
            @Override
            public void accept(BillSummaryValue billSummaryValue) {
                // When both consume and income are nonzero, the list starts with 支出, 收入 and 结余, so
                // the balance entry sits at position 2 and appears in this column.
                if (index.get() % 3 == 2) {
                    spanUtils
                            .append(billSummaryValue.getName() + "\n")
                            .setForegroundColor(ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextSecondary))
                            .append(billSummaryValue.getValue().toString())
                            .setForegroundColor(ColorResolver.resolveColor(com.blankj.utilcode.util.Utils.getApp(), R.color.colorTextTilePrimary))
                            .setBold()
                            .append("\n");
                }
                index.addAndGet(1);
            }
        });
        return spanUtils.get();
    }

    /**
     * Passes "(", the two-place service fee and ")" to StringUtils.concat. The extra setScale does
     * not change the value, because the getter has already rounded it.
     */
    public String getServiceAmountText() {
        return StringUtils.concat("(", getServiceAmountTotal().setScale(2, RoundingMode.HALF_UP).toString(), ")");
    }

    public BigDecimal getServiceAmountTotal() {
        return (serviceAmountTotal == null ?
                BigDecimal.ZERO : serviceAmountTotal)
                .setScale(2, RoundingMode.HALF_UP);
    }

    public String getTagColor() {
        return tagColor;
    }

    public int getTagId() {
        return tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Built from the bill count field total, not from any amount; total stays 0 unless setTotal is
     * called.
     */
    public String getTotalText() {
        return StringUtils.append(new StringBuilder(), "笔账单", total);
    }

    public int getType() {
        return type;
    }

    /**
     * Chart value for the NamedValue interface. It compares category against each
     * BillSummaryTypeEnums name in turn and returns the matching total as a float. category must
     * be set first, because equals is called on it and a null category throws
     * NullPointerException.
     */
    @Override
    public float getValue() {
        // The chain stops at the first match. Each branch reads through the null-safe getter, so a
        // missing total gives 0.0f.
        if (category.equals(BillSummaryTypeEnums.Consume.getName())) {
            return getConsumeAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.Income.getName())) {
            return getIncomeAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.NoConsume.getName())) {
            return getNoConsumeAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.NoIncome.getName())) {
            return getNoIncomeAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.NoConsumeBudget.getName())) {
            return getNoConsumeBudgetAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.ForwardAmount.getName())) {
            return getForwardAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.ServiceAmount.getName())) {
            return getServiceAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.Reimbursement.getName())) {
            return getReimbursementAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.NormalReimbursement.getName())) {
            return getNormalReimbursementAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.AlreadyReimbursement.getName())) {
            return getAlreadyReimbursementAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.RealAlreadyReimbursement.getName())) {
            return getRealAlreadyReimbursementAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.RefundAmount.getName())) {
            return getRefundAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.DiscountAmount.getName())) {
            return getDiscountAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.DebtConsumeAmount.getName())) {
            return getDebtConsumeAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.DebtIncomeAmount.getName())) {
            return getDebtIncomeAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.RepaymentAmount.getName())) {
            return getRepaymentAmountTotal().floatValue();
        } else if (category.equals(BillSummaryTypeEnums.CollectionAmount.getName())) {
            return getCollectionAmountTotal().floatValue();
        }
        // Reached for any category string that matches none of the enum names, so a wrong category
        // shows up as a zero value rather than as an error.
        return 0;
    }

    /**
     * Always 0, so a multi-item adapter treats every instance as the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    /**
     * Collects the nonzero totals of the given overview as labeled values, in a fixed order that
     * decides which column each entry lands in. Amounts are compared after the getters round them,
     * so a stored 0.004 becomes 0.00 and is left out. For consume 30.00 and income 0 the result is
     * 支出 30.00 followed by 结余 -30.00. An overview whose totals are all zero or null gives an empty
     * list, and the argument must not be null.
     */
    public List<BillSummaryValue> handBillSummaryMap(BillTagIncomeConsumeOverview billIncomeConsumeOverview) {
        List<BillSummaryValue> list = new ArrayList<>();
        if (billIncomeConsumeOverview.getConsumeAmountTotal()
                .compareTo(
                        BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("支出",
                    billIncomeConsumeOverview.getConsumeAmountTotal()));
        }
        if (billIncomeConsumeOverview.getIncomeAmountTotal()
                .compareTo(
                        BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("收入", billIncomeConsumeOverview.getIncomeAmountTotal()));
        }
        // The balance entry appears when either side is nonzero, so spending alone still shows a
        // negative balance. When both sides are zero it is skipped along with them.
        if (billIncomeConsumeOverview.getIncomeAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0
                || billIncomeConsumeOverview.getConsumeAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            // Income minus consume, both taken from two-place getter values, so the balance keeps
            // two decimal places without a further setScale.
            list.add(new BillSummaryValue("结余", billIncomeConsumeOverview.getIncomeAmountTotal()
                    .subtract(billIncomeConsumeOverview.getConsumeAmountTotal())));
        }
        // From here on each amount stands alone: it is added with its label only when it is
        // nonzero, and nothing else is derived from it.
        if (billIncomeConsumeOverview.getNoConsumeAmountTotal()
                .compareTo(
                        BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("不计支出",
                    billIncomeConsumeOverview.getNoConsumeAmountTotal()));
        }

        if (billIncomeConsumeOverview.getNoIncomeAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("不计收入",
                    billIncomeConsumeOverview.getNoIncomeAmountTotal()));
        }
        if (billIncomeConsumeOverview.getNoConsumeBudgetAmountTotal().compareTo(
                BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("不计预算",
                    billIncomeConsumeOverview.getNoConsumeBudgetAmountTotal()));
        }
        if (billIncomeConsumeOverview.getForwardAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("转账",
                    billIncomeConsumeOverview.getForwardAmountTotal()));
        }
        if (billIncomeConsumeOverview.getServiceAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("服务费",
                    billIncomeConsumeOverview.getServiceAmountTotal()));
        }
        if (billIncomeConsumeOverview.getReimbursementAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("报销总额",
                    billIncomeConsumeOverview.getReimbursementAmountTotal()));
        }
        if (billIncomeConsumeOverview.getNormalReimbursementAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("待报销",
                    billIncomeConsumeOverview.getNormalReimbursementAmountTotal()));
        }
        if (billIncomeConsumeOverview.getAlreadyReimbursementAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("已报销",
                    billIncomeConsumeOverview.getAlreadyReimbursementAmountTotal()));
        }
        if (billIncomeConsumeOverview.getRealAlreadyReimbursementAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("实报销",
                    billIncomeConsumeOverview.getRealAlreadyReimbursementAmountTotal()));
        }
        if (billIncomeConsumeOverview.getRefundAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("退款",
                    billIncomeConsumeOverview.getRefundAmountTotal()));
        }
        if (billIncomeConsumeOverview.getDiscountAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("优惠",
                    billIncomeConsumeOverview.getDiscountAmountTotal()));
        }
        if (billIncomeConsumeOverview.getDebtConsumeAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("借出",
                    billIncomeConsumeOverview.getDebtConsumeAmountTotal()));
        }
        if (billIncomeConsumeOverview.getDebtIncomeAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("借入",
                    billIncomeConsumeOverview.getDebtIncomeAmountTotal()));
        }
        if (billIncomeConsumeOverview.getRepaymentAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("还款",
                    billIncomeConsumeOverview.getRepaymentAmountTotal()));
        }
        if (billIncomeConsumeOverview.getCollectionAmountTotal()
                .compareTo(BigDecimal.ZERO) != 0) {
            list.add(new BillSummaryValue("收款",
                    billIncomeConsumeOverview.getCollectionAmountTotal()));
        }
        return list;
    }

    /**
     * Follows the same rule as consumeTitle: type 1 gives the monthly income label, and any other
     * value gives the daily one.
     */
    public String incomeTitle() {
        return type == 1 ? "月均收入" : "日均收入";
    }

    public String reportTitle() {
        return type == 1 ? "月报表" : "日报表";
    }

    /**
     * Setters store the value as given, null included. Rounding and null handling happen only in
     * the getters, so a stored value can hold more than two decimals.
     */
    public void setAlreadyReimbursementAmountTotal(BigDecimal alreadyReimbursementAmountTotal) {
        this.alreadyReimbursementAmountTotal = alreadyReimbursementAmountTotal;
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    /**
     * The string must equal one of the BillSummaryTypeEnums names for getValue to return an
     * amount; any other value makes getValue return 0.
     */
    public void setCategory(String category) {
        this.category = category;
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

    public void setDiscountAmountTotal(BigDecimal discountAmountTotal) {
        this.discountAmountTotal = discountAmountTotal;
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

    public void setNoConsumeAmountTotal(BigDecimal noConsumeAmountTotal) {
        this.noConsumeAmountTotal = noConsumeAmountTotal;
    }

    public void setNoConsumeBudgetAmountTotal(
            BigDecimal noConsumeBudgetAmountTotal) {
        this.noConsumeBudgetAmountTotal = noConsumeBudgetAmountTotal;
    }

    public void setNoIncomeAmountTotal(BigDecimal noIncomeAmountTotal) {
        this.noIncomeAmountTotal = noIncomeAmountTotal;
    }

    public void setNormalReimbursementAmountTotal(
            BigDecimal normalReimbursementAmountTotal) {
        this.normalReimbursementAmountTotal = normalReimbursementAmountTotal;
    }

    public void setRealAlreadyReimbursementAmountTotal(
            BigDecimal realAlreadyReimbursementAmountTotal) {
        this.realAlreadyReimbursementAmountTotal = realAlreadyReimbursementAmountTotal;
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
     * Any string is accepted. getColor decides at read time whether the string parses or whether a
     * random palette color is used instead.
     */
    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A value of 1 switches the title methods to monthly wording, and every other value keeps the
     * daily wording.
     */
    public void setType(int type) {
        this.type = type;
    }
}
