/*
 * One tag's row in the tag report: its name, count, currency code, category label, colour and
 * income and expense totals. It serves as a named chart value and as a list item. Most display
 * methods branch on the category field, comparing it with the income label "收入" and the expense
 * label "支出", so category must be set before any of them is called. Amount getters round only the
 * returned copy to two places, and the raw getters return the stored values.
 */
package com.melnoro.account.data.entity.vo;

import text.StringUtils;

import android.graphics.Color;
import android.view.View;

import androidx.room.Ignore;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnoro.account.R;
import com.melnoro.account.enums.CurrencyEnums;

import app.data.query.ColorResolver;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Arrays;

import app.core.AppUtils;

import com.melnoro.account.data.entity.AmountStyle;

import model.NamedValue;

/**
 * 解释：标签报表
 */
public class TagsReportVo implements NamedValue, MultiItemEntity , Serializable {
    /**
     * Room skips this field when it maps a row. The "0.00" pattern always prints two decimals, so
     * 8.5 prints as "8.50".
     */
    @Ignore
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Palette of colour resource ids that getColor falls back on when the stored colour is missing
     * or cannot be parsed.
     */
    @Ignore
    public int[] colors = new int[]{R.color.category_color_1, R.color.category_color_2,
            R.color.category_color_3, R.color.category_color_4,
            R.color.category_color_5, R.color.category_color_6};

    private String name;
    private int count;
    private String category;
    private String baseCurrencyCode;
    private String color;

    private long tagId;

    /**
     * Starts at zero, so the getters work before a setter runs.
     */
    private BigDecimal consume = BigDecimal.ZERO;
    private BigDecimal income = BigDecimal.ZERO;

    /**
     * With count 3, String.format gives the count between the two literal parts in the default
     * locale. A count of zero or below returns an empty string, so nothing is shown.
     */
    public String countText() {
        if (count > 0) {
            return String.format("共%d笔", count);
        }
        return "";
    }

    public String getBaseCurrencyCode() {
        return baseCurrencyCode;
    }

    public String getCategory() {
        return category;
    }

    /**
     * An empty or null colour uses the palette. Any other string goes to Color.parseColor, and a
     * string it rejects with IllegalArgumentException is printed and also falls back to the
     * palette.
     */
    @Override
    public int getColor() {
        if (color == null || color.isEmpty()) {
            return ColorResolver.getColor(AppUtils.getApplication(), colors[(int) (Math.random() % colors.length)]);
        }

        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return ColorResolver.getColor(AppUtils.getApplication(), colors[(int) (Math.random() % colors.length)]);
        }
    }

    public BigDecimal getConsume() {
        return consume.setScale(2,RoundingMode.HALF_UP);
    }

    /**
     * Formats the rounded expense with the currency looked up from baseCurrencyCode.
     */
    public String getConsumeText() {
        return AmountStyle.formatMoney(getCurrency(),getConsume());
    }
    /**
     * The test uses the rounded value, so an expense of 0.004 becomes 0.00 and the view is hidden.
     */
    public int getConsumeVisibility() {
        if (getConsume() != null && getConsume().compareTo(BigDecimal.ZERO) > 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public int getCount() {
        return count;
    }
    /**
     * Built from the unit text and the count by StringUtils.append; unlike countText, it does not
     * check whether the count is positive.
     */
    public String getCountText() {
        return StringUtils.append(new StringBuilder(), "笔", count);
    }
    /**
     * Looked up again on each call from baseCurrencyCode, so a later setBaseCurrencyCode changes
     * every text that uses it.
     */
    public CurrencyEnums getCurrency() {
        return CurrencyEnums.getCurrencyEnums(baseCurrencyCode);
    }
    public BigDecimal getIncome() {
        return income.setScale(2,RoundingMode.HALF_UP);
    }
    public String getIncomeText() {
        return AmountStyle.formatMoney(getCurrency(),getIncome());
    }
    /**
     * Like the expense case: the view shows only when the rounded income is above zero.
     */
    public int getIncomeVisibility() {
        if (getIncome() != null && getIncome().compareTo(BigDecimal.ZERO) > 0) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Formats the raw amount rather than the rounded getter: a category equal to the income label
     * shows income, and any other category shows the expense.
     */
    public String getMoney() {
        return category.equals("收入") ? decimalFormat.format(income) : decimalFormat.format(consume);
    }

    /**
     * Chooses by the type argument, not by this row's category: income gets the secondary fade
     * colour, expense the primary fade colour, and any other value the primary text colour.
     */
    public int getMoneyColor(String type) {
        if (type.equals("收入")) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
        } else if (type.equals("支出")) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
        }
        return ColorResolver.getColor(AppUtils.getApplication(), R.color.colorTextPrimary);
    }

    @Override
    public String getName() {
        return name;
    }

    public BigDecimal getRawConsume() {
        return consume;
    }

    public BigDecimal getRawIncome() {
        return income;
    }

    public long getTagId() {
        return tagId;
    }

    /**
     * Gives the chart the raw amount for the row's own category as a float. A category that is
     * neither label gives 0, so that row adds nothing to the chart.
     */
    @Override
    public float getValue() {
        if (category.equals("支出")) {
            return consume.floatValue();
        } else if (category.equals("收入")) {
            return income.floatValue();
        }
        return 0;
    }
    /**
     * Only two outcomes: the income label gets the secondary fade colour, and every other category
     * gets the primary fade colour.
     */
    public int moneyColor() {
        if (category.equals("收入")) {
            return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getSecondaryFadeColor());
        }

        return ColorResolver.getColor(AppUtils.getApplication(), AmountStyle.getPrimaryFadeColor());
    }

    /**
     * Prefixes income with "+" and every other category, including unknown ones, with "-".
     */
    public String moneyFix() {
        if (category.equals("收入")) {
            return "+";
        }
        return "-";
    }

    public void setBaseCurrencyCode(String baseCurrencyCode) {
        this.baseCurrencyCode = baseCurrencyCode;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setConsume(BigDecimal consume) {
        this.consume = consume;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIncome(BigDecimal income) {
        this.income = income;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTagId(long tagId) {
        this.tagId = tagId;
    }


    /**
     * Lists the format, the palette, the count, the category, the colour and both raw amounts.
     */
    @Override
    public String toString() {
        return "TagsReportVo{" +
                "decimalFormat=" + decimalFormat +
                ", colors=" + Arrays.toString(colors) +
                ", count=" + count +
                ", category='" + category + '\'' +
                ", color='" + color + '\'' +
                ", consume=" + consume +
                ", income=" + income +
                '}';
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
