/*
 * Holds one category's bill count, total amount, average per day and average per bill, and turns
 * them into styled text for a three-column summary. handBillSummaryMap collects the nonzero
 * amounts with a label each, in the order total, daily average, per-bill average. The left, middle
 * and right text methods each rebuild that list and keep only the entries whose position modulo 3
 * is 0, 1 or 2. The amount getters replace null with zero and round to two places, so the nonzero
 * checks and the shown values see the same numbers.
 */
package com.melnoro.account.data.entity.vo;

import com.blankj.utilcode.util.Utils;
import text.StringUtils;

import android.text.SpannableStringBuilder;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;

import com.melnoro.account.data.entity.AmountStyle;
import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public class BillCategoryStatisticsOverview implements MultiItemEntity,
    Serializable {

    private int total = 0;
    private String category;
    private BigDecimal amountTotal;
    private BigDecimal countAmountAvg;
    private BigDecimal dayAmountAvg;

    /**
     * Returns the stored total, or zero when none is set, rounded half-up to two places; 12.345
     * becomes 12.35 and null becomes 0.00. The two average getters below follow the same rule.
     */
    public BigDecimal getAmountTotal() {
        BigDecimal amountTotal = this.amountTotal;
        int none = AmountStyle.NONE;
        return (amountTotal == null ? BigDecimal.ZERO : amountTotal).setScale(2, BigDecimal.ROUND_HALF_UP);

    }

    public String getCategory() {
        return category;
    }

    public BigDecimal getCountAmountAvg() {
        BigDecimal countAmountAvg = this.countAmountAvg;
        int none = AmountStyle.NONE;
        return (countAmountAvg == null ? BigDecimal.ZERO : countAmountAvg).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public BigDecimal getDayAmountAvg() {
        BigDecimal dayAmountAvg = this.dayAmountAvg;
        int none = AmountStyle.NONE;
        return (dayAmountAvg == null ? BigDecimal.ZERO : dayAmountAvg).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * Builds the left column from the entries at positions 0, 3, 6 and so on; the list holds at
     * most three entries, so only the first appears. A null argument or a list with no nonzero
     * amounts gives empty text. With a zero total but nonzero averages the list is [daily average,
     * per-bill average], so this column shows the daily average.
     */
    public SpannableStringBuilder getLeftBillSummaryText(
        BillCategoryStatisticsOverview statisticsOverview) {
        SpanUtils spanUtils = new SpanUtils();
        if (statisticsOverview == null) {
            return spanUtils.create();
        }

        List<BillSummaryValue> billSummaryMap = handBillSummaryMap(
            statisticsOverview);
        if (billSummaryMap.isEmpty()) {
            return spanUtils.create();
        }
        // An AtomicInteger serves as the counter because the anonymous consumer can only capture
        // effectively final locals; it counts every entry, not only the shown ones.
        AtomicInteger index = new AtomicInteger(0);
        billSummaryMap.stream().forEach(
            new Consumer<BillSummaryValue>() {
                @Override
                public void accept(BillSummaryValue billSummaryValue) {
                    // SpanUtils styles the text appended just before each setter, so the label
                    // line takes the secondary color and the value takes the primary tile color in
                    // bold.
                    if (index.get() % 3 == 0) {
                        spanUtils.append(billSummaryValue.getName() + "\n");
                        spanUtils.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary));
                        spanUtils.append(billSummaryValue.getValue().toString());
                        spanUtils.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextTilePrimary));
                        spanUtils.setBold();
                        spanUtils.append("\n");
                    }
                    index.addAndGet(1);
                }
            }
        );
        return spanUtils.create();
    }

    /**
     * Same as the left column but keeps position 1 modulo 3, so it is empty when fewer than two
     * amounts are nonzero.
     */
    public SpannableStringBuilder getMiddleBillSummaryText(
        BillCategoryStatisticsOverview statisticsOverview) {
        SpanUtils spanUtils = new SpanUtils();
        if (statisticsOverview == null) {
            return spanUtils.create();
        }

        List<BillSummaryValue> billSummaryMap = handBillSummaryMap(
            statisticsOverview);
        if (billSummaryMap.isEmpty()) {
            return spanUtils.create();
        }
        AtomicInteger index = new AtomicInteger(0);
        billSummaryMap.stream().forEach(
            new Consumer<BillSummaryValue>() {
                @Override
                public void accept(BillSummaryValue billSummaryValue) {
                    if (index.get() % 3 == 1) {
                        spanUtils.append(billSummaryValue.getName() + "\n");
                        spanUtils.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary));
                        spanUtils.append(billSummaryValue.getValue().toString());
                        spanUtils.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextTilePrimary));
                        spanUtils.setBold();
                        spanUtils.append("\n");
                    }
                    index.addAndGet(1);
                }
            }
        );
        return spanUtils.create();
    }

    /**
     * Keeps position 2 modulo 3, so it shows text only when all three amounts are nonzero.
     */
    public SpannableStringBuilder getRightBillSummaryText(
        BillCategoryStatisticsOverview statisticsOverview) {
        SpanUtils spanUtils = new SpanUtils();
        if (statisticsOverview == null) {
            return spanUtils.create();
        }

        List<BillSummaryValue> billSummaryMap = handBillSummaryMap(
            statisticsOverview);
        if (billSummaryMap.isEmpty()) {
            return spanUtils.create();
        }
        AtomicInteger index = new AtomicInteger(0);
        billSummaryMap.stream().forEach(
            new Consumer<BillSummaryValue>() {
                @Override
                public void accept(BillSummaryValue billSummaryValue) {
                    if (index.get() % 3 == 2) {
                        spanUtils.append(billSummaryValue.getName() + "\n");
                        spanUtils.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextSecondary));
                        spanUtils.append(billSummaryValue.getValue().toString());
                        spanUtils.setForegroundColor(ColorResolver.getColor(Utils.getApp(), R.color.colorTextTilePrimary));
                        spanUtils.setBold();
                        spanUtils.append("\n");
                    }
                    index.addAndGet(1);
                }
            }
        );
        return spanUtils.create();
    }

    public int getTotal() {
        return total;
    }

    public String getTotalText() {
        return StringUtils.append(new StringBuilder(), "笔账单", total);
    }

    /**
     * The argument must not be null, since its getters are called directly; the three text methods
     * check for null first. The total's label is this object's category, while the two averages
     * use fixed labels.
     */
    public List<BillSummaryValue> handBillSummaryMap(
        BillCategoryStatisticsOverview statisticsOverview) {
        List<BillSummaryValue> billSummaryMap = new ArrayList<>();

        // compareTo is needed because the getter returns scale 2, and BigDecimal.equals would
        // treat 0.00 and 0 as different.
        if (statisticsOverview.getAmountTotal().compareTo(BigDecimal.ZERO) != 0) {
            billSummaryMap.add(
                new BillSummaryValue(category,
                    statisticsOverview.getAmountTotal()));
        }
        if (statisticsOverview.getDayAmountAvg().compareTo(BigDecimal.ZERO)
            != 0) {
            billSummaryMap.add(
                new BillSummaryValue("日均",
                    statisticsOverview.getDayAmountAvg()));

        }

        if (statisticsOverview.getCountAmountAvg().compareTo(BigDecimal.ZERO)
            != 0) {
            billSummaryMap.add(
                new BillSummaryValue("单笔均值",
                    statisticsOverview.getCountAmountAvg()));

        }
        return billSummaryMap;
    }

    public void setAmountTotal(BigDecimal amountTotal) {
        this.amountTotal = amountTotal;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCountAmountAvg(
        BigDecimal countAmountAvg) {
        this.countAmountAvg = countAmountAvg;
    }

    public void setDayAmountAvg(BigDecimal dayAmountAvg) {
        this.dayAmountAvg = dayAmountAvg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns view type 3, which the multi-item adapter uses to choose this row's layout.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
