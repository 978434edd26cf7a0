/*
 * Holds one category's figures for a report row and chart slice: current and previous period
 * consume and income, the group totals, the bill count, the icon and the icon color. getName,
 * getValue and getColor feed a named-value chart. The other methods build display text, colors and
 * drawables, and they branch on whether category equals "收入"; any other value is handled as
 * consume. getMonthComparison compares current amounts with the last-period amounts, and
 * currentProgress scales this row's share of its group total.
 */
package com.melnoro.account.data.entity.vo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.CurrencyEnums;

import model.NamedValue;
import app.core.AppUtils;
import app.data.query.ColorResolver;
import com.melnoro.account.data.entity.AmountStyle;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CategoryReportVo implements NamedValue, MultiItemEntity, Serializable {

    /**
     * Fixed two-decimal pattern with no grouping, so 1234.5 formats as "1234.50"; every money
     * string in this class goes through it.
     */
    @Ignore
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * getColor picks from these six entries when there is no usable iconColor, and it hard-codes 6
     * as the index bound, so changing the entry count means changing that constant too.
     */
    @Ignore
    @Getter(AccessLevel.NONE)
    @Setter(AccessLevel.NONE)
    public int[] colors = new int[]{
        R.color.category_color_1,
        R.color.category_color_2,
        R.color.category_color_3,
        R.color.category_color_4,
        R.color.category_color_5,
        R.color.category_color_6,
    };

    /**
     * 分类名
     */
    private String categoryName;

    /**
     * Together with categoryName and category, this id decides equality and the hash.
     */
    private long billCategoryId;
    private int childCount;
    private String baseCurrencyCode;

    /**
     * countText shows this only when it is above zero.
     */
    private int count;

    /**
     * 消费 or 收入
     */
    private String category;

    /**
     * 图标 svg String
     */
    private String icon;

    /**
     * 图标背景颜色
     */
    private String iconColor;

    /**
     * 该分类支出
     */
    private BigDecimal consume = BigDecimal.ZERO;

    /**
     * 该分类收入
     */
    private BigDecimal income = BigDecimal.ZERO;

    /**
     * Baseline for the consume comparison; zero means no percentage can be computed, so only the
     * amount is shown.
     */
    private BigDecimal lastConsume = BigDecimal.ZERO;

    /**
     * Baseline for the income comparison, handled the same way as lastConsume.
     */
    private BigDecimal lastIncome = BigDecimal.ZERO;

    /**
     * 该大类出账
     */
    @Ignore
    private BigDecimal consumeTotal = BigDecimal.ZERO;
    /**
     * 该大类进账
     */
    @Ignore
    private BigDecimal incomeTotal = BigDecimal.ZERO;

    /**
     * 是否为最后一项
     */
    @Ignore
    public boolean isLastItem;

    @Override
    public String getName() {
        return categoryName;
    }

    @Override
    public float getValue() {
        // Rounds to two places HALF_UP before converting to float, so a consume of 10.005 with
        // zero income charts as 10.01.
        return consume.add(income).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    @Override
    public int getColor() {
        // The color is drawn at random on each call, so an item without a valid iconColor can
        // change color between calls.
        if (iconColor == null || iconColor.isEmpty()) {
            // Math.random() is in [0,1), so scaling by 6 and casting yields an index from 0 to 5.
            return ColorResolver.getColor(AppUtils.getApplication(), colors[(int) (Math.random() * 6)]);
        }
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
            // IllegalArgumentException for anything else, which falls through to the random
            // palette color.
            return Color.parseColor(iconColor);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return ColorResolver.getColor(AppUtils.getApplication(), colors[(int) (Math.random() * 6)]);
        }
    }

    public Drawable moreIconSrc() {
        return ColorResolver.getDrawable(AppUtils.getApplication(),R.drawable.ic_bill_category_more_normal);
    }

    public int nameTextColor() {
        return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorPrimaryReverse);
    }

    public int colorPrimaryReverse() {
        return ColorResolver.getColor(AppUtils.getApplication(),R.color.colorPrimaryReverse);
    }

    public CurrencyEnums getCurrency() {
        // Resolves the currency from baseCurrencyCode; the comparison and money strings take their
        // symbol from it.
        return CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
    }

    public String countText() {
        // A zero or negative count gives an empty string, so no count label is shown.
        if (count > 0) {
            return String.format("共%d笔", count);
        }
        return "";
    }

    /**
     * Shows the last-period amount, not the current one, and adds a change percentage when the
     * baseline is non-zero. For example, consume 150 with lastConsume 100 gives a change of 50,
     * 50/100 = 0.5000, times 100 = 50.0000, sign "↑", shown as 50.00 after the symbol and
     * "100.00".
     */
    public String getMonthComparison() {
        BigDecimal consumeChange = consume.subtract(lastConsume);
        BigDecimal incomeChange = income.subtract(lastIncome);

        String consumePercentString = "";
        String incomePercentString = "";

        // Skipping a zero baseline avoids the ArithmeticException that divide would throw, and it
        // leaves the percent string empty for the branch below.
        if (lastConsume.compareTo(BigDecimal.ZERO) != 0) {
            // Dividing at scale 4 and then multiplying by 100 keeps two meaningful decimals, so
            // 1/3 becomes 0.3333 and then 33.33 once rounded.
            BigDecimal consumePercent = consumeChange.divide(lastConsume, 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(100));
            // An unchanged amount gives a zero percent, which gets no arrow.
            String sign = "";
            if (consumePercent.compareTo(BigDecimal.ZERO) > 0) {
                sign = "↑";
            } else if (consumePercent.compareTo(BigDecimal.ZERO) < 0) {
                sign = "↓";
            }

            consumePercentString = String.format(
                com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_comparison_expense_percent_value),
                sign,
                consumePercent.abs().setScale(2, RoundingMode.HALF_UP)
            );
        }

        if (lastIncome.compareTo(BigDecimal.ZERO) != 0) {
            BigDecimal incomePercent = incomeChange.divide(lastIncome, 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(100));
            String sign = "";
            if (incomePercent.compareTo(BigDecimal.ZERO) > 0) {
                sign = "↑";
            } else if (incomePercent.compareTo(BigDecimal.ZERO) < 0) {
                sign = "↓";
            }

            incomePercentString = String.format(
                com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_comparison_percent_value),
                sign,
                incomePercent.abs().setScale(2, RoundingMode.HALF_UP)
            );
        }

        // 构建显示字符串
        StringBuilder comparisonStringBuilder = new StringBuilder();
        // Income rows compare income and every other category compares consume; the empty percent
        // string chosen above decides whether the rate suffix is added.
        if (category.equals("收入")) {
            // 显示收入变化
            if (TextUtils.isEmpty(incomePercentString)) {
                // 只显示上个月收入额，不显示百分比
                comparisonStringBuilder.append(getCurrency().getSymbol())
                    .append(decimalFormat.format(lastIncome));
            } else {
                // 显示收入变化百分比和上个月收入金额
                comparisonStringBuilder.append(getCurrency().getSymbol())
                    .append(decimalFormat.format(lastIncome))
                    .append(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_rate_comparison, incomePercentString));
            }
        } else {
            // 显示支出变化
            if (TextUtils.isEmpty(consumePercentString)) {
                // 只显示上个月支出额，不显示百分比
                comparisonStringBuilder.append(getCurrency().getSymbol())
                    .append(decimalFormat.format(lastConsume));
            } else {
                // 显示支出变化百分比和上个月支出金额
                comparisonStringBuilder.append(getCurrency().getSymbol())
                    .append(decimalFormat.format(lastConsume))
                    .append(com.blankj.utilcode.util.Utils.getApp().getString(R.string.ui_rate_comparison, consumePercentString));
            }
        }

        return comparisonStringBuilder.toString();
    }

    public String getMoney() {
        // Income rows show income and all other rows show consume, each prefixed with the currency
        // symbol.
        if (category.equals("收入")) {
            return getCurrency().getSymbol() + decimalFormat.format(this.income);
        } else {
            return getCurrency().getSymbol() + decimalFormat.format(this.consume);
        }
    }

    /**
     * Returns this row's share of its group total, scaled by 10000. For example, consume 25 of
     * consumeTotal 100 gives 0.2500 × 10000 = 2500. A total of zero or less returns 0 rather than
     * dividing.
     */
    public float currentProgress() {
        if (!category.equals("收入")) {
            if (consumeTotal.compareTo(BigDecimal.ZERO) <= 0) {
                return 0;
            }
            return this.consume.divide(this.consumeTotal, 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(10000)).floatValue();
        }
        if (incomeTotal.compareTo(BigDecimal.ZERO) <= 0) {
            return 0;
        }
        return this.income.divide(this.incomeTotal, 4, RoundingMode.HALF_UP)
            .multiply(BigDecimal.valueOf(10000)).floatValue();
    }

    public int moneyColor() {
        // Income takes the secondary fade color and everything else takes the primary fade color,
        // matching the sign from moneyFix.
        if (category.equals("收入")) {
            return ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getSecondaryFadeColor());
        } else {
            return ColorResolver.getColor(AppUtils.getApplication(),AmountStyle.getPrimaryFadeColor());
        }
    }

    public String moneyFix() {
        // Sign prefix shown next to getMoney: "+" for income and "-" for all other categories.
        if (category.equals("收入")) {
            return "+";
        } else {
            return "-";
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public Drawable itemBg() {
        // The last item in a group gets the background with rounded bottom corners; all others get
        // the plain item background.
        if (isLastItem) {
            return ColorResolver.getDrawable(AppUtils.getApplication(),R.drawable.common_item_bottom_left_rigth_circle);
        }
        return ColorResolver.getDrawable(AppUtils.getApplication(),R.drawable.common_item_bg);
    }

    public boolean svg() {
        // True when icon holds inline SVG markup or a URL, rather than another kind of icon value.
        return icon != null && (icon.startsWith("<svg") || icon.startsWith("http"));
    }

    @Override
    public int getItemType() {
        // View type 2 for the multi-type list adapter.
        return 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CategoryReportVo vo = (CategoryReportVo) o;
        // Amounts are left out, so two rows for the same category are equal even when their totals
        // differ.
        return billCategoryId == vo.billCategoryId && Objects.equals(categoryName,
            vo.categoryName) && Objects.equals(category, vo.category);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so the two stay consistent.
        return Objects.hash(billCategoryId, categoryName, category);
    }

    @Override
    public String toString() {
        return "CategoryReportVo{decimalFormat=" + decimalFormat + ", colors=" + Arrays.toString(colors)
            + ", categoryName='" + categoryName + "', count=" + count + ", category='" + category + "', icon='"
            + icon + "', iconColor='" + iconColor + "', consume=" + consume + ", income=" + income
            + ", consumeTotal=" + consumeTotal + ", incomeTotal=" + incomeTotal + ", isLastItem=" + isLastItem + "}";
    }
}
